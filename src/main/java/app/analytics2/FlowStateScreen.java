/*
 * Renders a settings section from four remembered states, each seeded once from a SettingsStore
 * getter, together with the MutableState that FlowExtKt.i1lLLiILI gives for
 * StateFlows.settingsFlow. A StateEffectLambda holding the four states is remembered and passed to
 * EffectsKt.iilLiILi with Unit as its key. CountrySettingsLambda receives all five states and
 * builds the box content. The four state slots and the effect slot are read in a fixed order, so
 * adding or moving a remember call shifts every slot after it.
 */
package app.analytics2;

import app.flows.StateFlows;
import app.prefs.SettingsStore;
import app.ui.progress.CountrySettingsLambda;

import anim.state.StateEffectLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.compose.FlowExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class FlowStateScreen {
    public static final void FlowStateSection(Composer composer, int i) {
        ComposerImpl composerImpl = composer.startRestartGroup(1330466830);
        if (composerImpl.Il1iIlL1L(i & 1, i != 0)) {
            Object remembered = composerImpl.rememberedValue();
            // One Empty marker serves all five checks; a slot equal to it has had nothing stored
            // in it yet.
            Object empty = Composer.Companion.Empty;
            if (remembered == empty) {
                SettingsStore.INSTANCE.getClass();
                // The store getter is read only on the first composition, so later changes in
                // SettingsStore do not reach this state through this line.
                remembered = SnapshotStateKt.ILill1111LIIi(SettingsStore.getFirstSetting());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState mutableState = (MutableState) remembered;
            Object remembered2 = composerImpl.rememberedValue();
            if (remembered2 == empty) {
                SettingsStore.INSTANCE.getClass();
                remembered2 = SnapshotStateKt.ILill1111LIIi(SettingsStore.getSecondSetting());
                composerImpl.updateRememberedValue(remembered2);
            }
            MutableState mutableState2 = (MutableState) remembered2;
            Object remembered3 = composerImpl.rememberedValue();
            if (remembered3 == empty) {
                SettingsStore.INSTANCE.getClass();
                remembered3 = SnapshotStateKt.ILill1111LIIi(SettingsStore.getThirdSetting());
                composerImpl.updateRememberedValue(remembered3);
            }
            MutableState mutableState3 = (MutableState) remembered3;
            Object remembered4 = composerImpl.rememberedValue();
            if (remembered4 == empty) {
                SettingsStore.INSTANCE.getClass();
                remembered4 = SnapshotStateKt.ILill1111LIIi(SettingsStore.getFourthSetting());
                composerImpl.updateRememberedValue(remembered4);
            }
            MutableState mutableState4 = (MutableState) remembered4;
            StateFlows.INSTANCE.getClass();
            MutableState settingsState = FlowExtKt.i1lLLiILI(StateFlows.settingsFlow, composerImpl, 0);
            // Unit is a constant, so the effect is keyed on a value that is the same on every
            // pass.
            Unit unit = Unit.INSTANCE;
            Object remembered5 = composerImpl.rememberedValue();
            if (remembered5 == empty) {
                // The effect block is remembered as well, so the same instance, holding the same
                // four states, goes to the effect on every pass.
                remembered5 = new StateEffectLambda(mutableState, mutableState2, mutableState3, mutableState4, null, 12);
                composerImpl.updateRememberedValue(remembered5);
            }
            EffectsKt.iilLiILi(composerImpl, unit, (Function2) remembered5);
            MenuComponents.ContentBox(null, ComposableLambdaKt.IIILLlIi1IilI(477772383, composerImpl, new CountrySettingsLambda(mutableState, mutableState2, mutableState3, mutableState4, settingsState)), composerImpl, 48, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.i1iL1ILlll1lL_2(i, 11);
        }
    }
}
