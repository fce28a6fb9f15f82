/*
 * Function0 that bundles many tiny bodies, selected by lambdaId, over one MutableState. Some
 * bodies store true or false, some store a Move transition value, and some return the current
 * value cast to the type the caller expects. One logs a rating-popup analytics event built from
 * the stored flag. Ids 0 to 28 have their own cases, and any other id falls to the default, which
 * stores false.
 */
package app.ui.progress;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.b$c$a$a;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.dialogs.UpdatePromptManager;
import app.analytics.AnalyticsEvents;
import app.core.NullValueException;
import app.core.ResourceRef;
import app.data.color.ColorDetail;
import app.progress.ProgressState;
import app.mellatia.MellaTiaState;
import app.animation.TransitionType;
import app.tips.ui.TipTransitionType;
import anim.state.LayoutHolder;
import ui.animation.bounce.Analytics;

public final class UiStateAction implements Function0 {
    // Selects which of the bundled state actions this instance runs
    public final int lambdaId;
    /**
     * Each body reads or writes only this state, so the caller chooses which state a given id acts
     * on.
     */
    public final MutableState state;

    public UiStateAction(MutableState mutableState, int i) {
        this.lambdaId = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Map map;
        int i = this.lambdaId;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                UpdatePromptManager.Companion.getClass();
                // The dialog close is recorded with false before the state is set to true.
                UpdatePromptManager.trackDialogClose(false);
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                // Getter bodies like this one return the raw value cast to the expected type. A
                // null value passes through, but a value of another type throws
                // ClassCastException.
                return (LayoutHolder) mutableState.getValue();
            case 4:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                ResourceRef resourceRef = AnalyticsEvents.paletteLogger;
                // Unboxing means a null flag throws NullPointerException before anything is
                // logged.
                boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                // A LinkedHashMap keeps the four keys in insertion order. The flag picks
                // style_preference: true gives setting_feedback and false gives score_guide.
                map = new LinkedHashMap();
                map.put("button_interaction", "later");
                map.put("save_action", 2);
                map.put("grade_assignment", 0);
                map.put("style_preference", booleanValue ? "setting_feedback" : "score_guide");
                Analytics.logEvent("assistance_rating_popup", map);
                return Unit.INSTANCE;
            case 9:
                return (ColorDetail) mutableState.getValue();
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                return (MellaTiaState) mutableState.getValue();
            case 12:
                mutableState.setValue(TransitionType.Move);
                return Unit.INSTANCE;
            case 13:
                return (ProgressState) mutableState.getValue();
            case 14:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                Boolean bool = (Boolean) mutableState.getValue();
                // Calling getClass makes a null value throw NullPointerException here instead of
                // later. The boolean is then boxed back when returned.
                bool.getClass();
                return bool.booleanValue();
            case 17:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) mutableState.getValue();
                // A non-null value is returned as is. A null value passes the message to the
                // helper and then throws NullValueException(0), so callers never receive null.
                if (layoutCoordinates != null) {
                    return layoutCoordinates;
                }
                InlineClassHelperKt.IlLL11iiiIlLL("Required value was null.");
                throw new NullValueException(0);
            case 18:
                return (RippleAlpha) mutableState.getValue();
            case 19:
                return b$c$a$a.a(mutableState);
            case 20:
                // This stores the Move value of TipTransitionType, whereas case 12 stores
                // TransitionType.Move; the two are different enum types.
                mutableState.setValue(TipTransitionType.Move);
                return Unit.INSTANCE;
            case 21:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                // Cases 22 to 24 do the same thing, each returning the stored value cast to Rect.
                return (Rect) mutableState.getValue();
            case 23:
                return (Rect) mutableState.getValue();
            case 24:
                return (Rect) mutableState.getValue();
            case 25:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 28:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
