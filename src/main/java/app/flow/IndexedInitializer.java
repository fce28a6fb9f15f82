package app.flow;

import app.channeloptions.OverflowStrategy;
import app.channels.ChannelFactory;
import app.compose.HintsPrefs;
import app.compose.HintsViewModel;
import app.datastores.DataStore2;
import app.destinations.DestinationScreen;
import app.notifiers.NotifierHolder;
import app.viewmodels.ViewModelRegistry;

import com.melnelia.shared.home.HomeNavigator;
import com.melnelia.shared.home.HomeTab;
import com.melnelia.shared.main.MainDest;
import com.melnelia.shared.main.MainNavigator;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * One Function0 whose result is picked by caseId; callers select behaviour by number, so each id
 * must keep its case.
 */
public final class IndexedInitializer implements Function0 {
    public final int caseId;

    public IndexedInitializer(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke() {
        // Any id outside 0 to 28, negatives included, reaches default and yields explosion_09
        // rather than an error.
        switch (this.caseId) {
            case 0:
                return MainDest.Home.createSerializer();
            case 1:
                return MainDest.Premium.createSerializer();
            case 2:
                return MainDest.Question.createSerializer();
            case 3:
                return MainDest.RelatedRecommend.createSerializer();
            case 4:
                return MainDest.Setting.createSerializer();
            case 5:
                return MainDest.Subs.createSerializer();
            case 6:
                // Cases 6, 17 and 18 each build a new SplashViewModel on every call.
                return new SplashViewModel();
            case 7:
                return new DestinationScreen();
            case 8:
                return new HintsViewModel();
            case 9:
                return new DataStore2("tips_record");
            case 10:
                // Cases 10 and 11 use identical settings but return a separate channel on each
                // call.
                return ChannelFactory.create(0, 1, OverflowStrategy.DROP_OLDEST, 1);
            case 11:
                return ChannelFactory.create(0, 1, OverflowStrategy.DROP_OLDEST, 1);
            case 12:
                // This case exists for its side effect: it zeroes the consumed count and returns
                // Unit.
                HintsPrefs.INSTANCE.getClass();
                HintsPrefs.todayConsumedCount.setValue(HintsPrefs.PROPERTIES[3], 0);
                return Unit.INSTANCE;
            case 13:
                // Case 14 is passed as the fallback for the registry lookup keyed by
                // DestinationScreen's class.
                IndexedInitializer indexedInitializer = new IndexedInitializer(14);
                LinkedHashMap linkedHashMap = ViewModelRegistry.registry;
                return (DestinationScreen) ViewModelRegistry.getOrCreate(Reflection.getOrCreateKotlinClass(DestinationScreen.class), indexedInitializer);
            case 14:
                return new DestinationScreen();
            case 15:
                // Cases 15 and 16 only trigger navigation and return Unit.
                NotifierHolder.post(MainNavigator.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                HomeNavigator.INSTANCE.navigateTo(HomeTab.Library.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                return new SplashViewModel();
            case 18:
                return new SplashViewModel();
            case 19:
                // Cases 19 to 28 and default each pair a resource id with the file path of the
                // same image. The order is not numeric: ad_loading_01 falls between explosion_01
                // and explosion_02.
                return new DrawableResource("drawable:ad_loading_00", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.melnelia.shared.resources/drawable/ad_loading_00.png", -1L, -1L)));
            case 20:
                return new DrawableResource("drawable:explosion_01", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.melnelia.shared.resources/drawable/explosion_01.png", -1L, -1L)));
            case 21:
                return new DrawableResource("drawable:ad_loading_01", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.melnelia.shared.resources/drawable/ad_loading_01.png", -1L, -1L)));
            case 22:
                return new DrawableResource("drawable:explosion_02", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.melnelia.shared.resources/drawable/explosion_02.png", -1L, -1L)));
            case 23:
                return new DrawableResource("drawable:explosion_03", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.melnelia.shared.resources/drawable/explosion_03.png", -1L, -1L)));
            case 24:
                return new DrawableResource("drawable:explosion_04", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.melnelia.shared.resources/drawable/explosion_04.png", -1L, -1L)));
            case 25:
                return new DrawableResource("drawable:explosion_05", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.melnelia.shared.resources/drawable/explosion_05.png", -1L, -1L)));
            case 26:
                return new DrawableResource("drawable:explosion_06", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.melnelia.shared.resources/drawable/explosion_06.png", -1L, -1L)));
            case 27:
                return new DrawableResource("drawable:explosion_07", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.melnelia.shared.resources/drawable/explosion_07.png", -1L, -1L)));
            case 28:
                return new DrawableResource("drawable:explosion_08", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.melnelia.shared.resources/drawable/explosion_08.png", -1L, -1L)));
            default:
                return new DrawableResource("drawable:explosion_09", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.melnelia.shared.resources/drawable/explosion_09.png", -1L, -1L)));
        }
    }
}
