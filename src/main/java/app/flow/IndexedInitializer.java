/*
 * Supplies many unrelated values from one class: destination serializers, view models, a data
 * store, shared flows, a registry-backed screen, a navigation action and drawable frames for
 * loading and explosion animations. The no-argument invoke switches on caseId. The one-argument
 * invoke serves only case 7 and reads the hint view model held in captured. Both fields are fixed
 * at construction, so an instance always yields the same kind of value, and many cases build a new
 * object on each call.
 */
package app.flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import app.compose.HintsPrefs;
import app.compose.HintsViewModel;
import app.hints.HintsUiState;
import app.hints.ValueWrapper;
import storage.DataStore2;
import app.screen.DestinationScreen;
import app.state.ViewModelRegistry;

import com.melnelia.shared.home.HomeNavigator;
import com.melnelia.shared.home.HomeDestination;
import com.melnelia.shared.main.MainDest;
import com.melnelia.shared.main.MainNavigator;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * One Function0 whose result is picked by caseId; callers select behaviour by number, so each id
 * must keep its case. Built with a captured value it is a Function1 (the gain-tips overlay's
 * collected pieces, case 7).
 */
public final class IndexedInitializer implements Function0, Function1 {
    /**
     * Chooses the branch in both invoke methods; an id not listed in the switch falls to the
     * default branch.
     */
    public final int caseId;
    /**
     * Null for the int-only constructor; for case 7 it must be a HintsViewModel, because
     * invoke(Object) casts it.
     */
    public final Object captured;

    public IndexedInitializer(int i) {
        this.caseId = i;
        this.captured = null;
    }

    public IndexedInitializer(Object captured, int i) {
        this.caseId = i;
        this.captured = captured;
    }

    /** Case 7: a collected piece of a gain adds its amount to the count the hint badge shows. */
    @Override
    public final Object invoke(Object amount) {
        // An instance built for any other id fails here before it casts captured.
        if (this.caseId != 7) {
            throw new IllegalArgumentException("IndexedInitializer case " + this.caseId + " takes no argument");
        }
        HintsViewModel viewModel = (HintsViewModel) this.captured;
        // The count is read from the current UI state and the sum is sent as a new intent. For
        // example, count 3 and amount 2 send ValueWrapper(5). amount must be a non-null Integer,
        // or unboxing fails.
        int count = ((HintsUiState) viewModel.getUiState().getValue()).getCount();
        viewModel.handleIntent(new ValueWrapper(count + (Integer) amount));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // Cases 0 to 5 each return the serializer of one MainDest destination object.
                return MainDest.Home.INSTANCE.serializer();
            case 1:
                return MainDest.Premium.INSTANCE.serializer();
            case 2:
                return MainDest.Question.INSTANCE.serializer();
            case 3:
                return MainDest.RelatedRecommend.INSTANCE.serializer();
            case 4:
                return MainDest.Setting.INSTANCE.serializer();
            case 5:
                return MainDest.Subs.INSTANCE.serializer();
            case 6:
                // Cases 6, 17 and 18 each build a new SplashViewModel, and cases 7 and 14 build a
                // new DestinationScreen, so a caller that needs one shared instance must keep the
                // result.
                return new SplashViewModel();
            case 7:
                return new DestinationScreen();
            case 8:
                return new HintsViewModel();
            case 12:
            case 15:
                // These stand in IndexedInitializerUnbuiltCases (classes not in the build yet).
                throw new IllegalArgumentException("IndexedInitializer case " + this.caseId + " is not built");
            case 9:
                // Each call creates a new DataStore2 named tips_record.
                return new DataStore2("tips_record");
            case 10:
                // Replay 0 with one buffer slot and DROP_OLDEST means emit never suspends, late
                // subscribers see no earlier value, and a value not yet collected is replaced by a
                // newer one. Cases 10 and 11 each return a separate flow.
                return SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
            case 11:
                return SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
            case 13:
                // The registry receives the case-14 initializer as its way to make a
                // DestinationScreen for the DestinationScreen class key.
                IndexedInitializer indexedInitializer = new IndexedInitializer(14);
                LinkedHashMap linkedHashMap = ViewModelRegistry.viewModels;
                return (DestinationScreen) ViewModelRegistry.getOrCreate(Reflection.getOrCreateKotlinClass(DestinationScreen.class), indexedInitializer);
            case 14:
                return new DestinationScreen();
            case 16:
                // Runs a navigation side effect instead of building a value; the caller gets Unit.
                HomeNavigator.INSTANCE.navigateTo(HomeDestination.Library.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                return new SplashViewModel();
            case 18:
                return new SplashViewModel();
            case 19:
                // Cases 19 to 28 and the default each build a DrawableResource for one frame. The
                // qualifier set is empty, so the same png is used under every configuration.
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
            // Any id not matched above, including negative ids and ids past 28, returns the
            // explosion_09 frame.
            default:
                return new DrawableResource("drawable:explosion_09", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.melnelia.shared.resources/drawable/explosion_09.png", -1L, -1L)));
        }
    }
}
