package app.flow;

import app.compose.HintsPrefs;
import com.melnelia.shared.main.MainNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import navigator.NotifierHolder;

/**
 * The cases of [IndexedInitializer] that need what the build does not have yet: HintsPrefs'
 * private consumed-count property, and a NotifierHolder.post that no file holds.
 * Kept out of the build.
 */
public final class IndexedInitializerUnbuiltCases implements Function0 {
    public final int caseId;

    public IndexedInitializerUnbuiltCases(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 12:
                // This case exists for its side effect: it zeroes the consumed count and returns
                // Unit.
                HintsPrefs.INSTANCE.getClass();
                HintsPrefs.todayConsumedCount.setValue(HintsPrefs.PROPERTIES[3], 0);
                return Unit.INSTANCE;
            case 15:
                // Cases 15 and 16 only trigger navigation and return Unit.
                NotifierHolder.post(MainNavigator.INSTANCE);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("IndexedInitializerUnbuiltCases case " + this.caseId);
        }
    }
}
