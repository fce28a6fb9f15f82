/*
 * Adapts a selector int and a shared state/function pair to Compose's two-argument lambda shape,
 * which receives a Composer and an Integer of changed flags. invoke switches on classId. Some
 * branches pass the stored state and function straight to a dialog entry point with flags from
 * updateChangedFlags. Others first ask the composer whether the group can be skipped, then emit
 * dialog content with two callbacks kept across recompositions. Any classId other than 0 to 7
 * reaches the default ConfirmDialog branch.
 */
package app.ui.progress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.confirm.ConfirmPrompt;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.FlagSetterAction;
import app.ui.panel.StatePanel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    // Selects which composable body invoke runs.
    public final int classId;
    /**
     * Passed straight to the dialog entry points, or wrapped in a remembered action in cases 1, 3
     * and 7.
     */
    public final Function0 function;
    /**
     * One state object shared by every branch and captured by both remembered callbacks.
     */
    public final MutableState state;

    /**
     * The third argument is ignored; only the fourth becomes classId, as in the other
     * four-argument constructor.
     */
    public ComposeLambdaWrapper(MutableState mutableState, Function0 function0, int i, int i2) {
        this.classId = i2;
        this.function = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer, otherwise a cast throws before any branch
        // runs.
        Composer composer = (Composer) obj;
        switch (this.classId) {
            // The discarded intValue call still unboxes obj2, so a null flag argument throws
            // NullPointerException.
            case 0:
                ((Integer) obj2).intValue();
                ProgressPrompt.dialog(RecomposeScopeImplKt.updateChangedFlags(55), composer, this.state, this.function);
                return Unit.INSTANCE;
            case 1: {
                int intValue = ((Integer) obj2).intValue();
                // With flags 2 or 6 the low two bits equal 2, so the first argument is false and
                // the body may be skipped; with flags 3 it is true and the body runs.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    Function0 function0 = this.function;
                    boolean functionChanged = composer.changed(function0);
                    // Remembered slots are read in call order, so this read and the one at 81 must
                    // stay in this sequence or each branch would get the other's object.
                    Object action = composer.rememberedValue();
                    MutableState mutableState = this.state;
                    // The action is rebuilt when the function changes, so it never keeps an older
                    // function; the tag 0 selects its behaviour.
                    if (functionChanged || action == Composer.Companion.getEmpty()) {
                        action = new AnchoredDragModifier(function0, mutableState, 0);
                        composer.updateRememberedValue(action);
                    }
                    Function0 function02 = (Function0) action;
                    Object stateAction = composer.rememberedValue();
                    // Built only on the first composition; later passes reuse it because it
                    // depends only on the state, which is not checked for changes.
                    if (stateAction == Composer.Companion.getEmpty()) {
                        stateAction = new StateAction(mutableState, 1);
                        composer.updateRememberedValue(stateAction);
                    }
                    // 48 is the fixed changed-flags value passed to the content composable.
                    ProgressDialog.content(function02, (Function0) stateAction, composer, 48);
                }
                return Unit.INSTANCE;
            }
            case 2:
                ((Integer) obj2).intValue();
                ProgressDialog.dialog(RecomposeScopeImplKt.updateChangedFlags(55), composer, this.state, this.function);
                return Unit.INSTANCE;
            case 3: {
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    Function0 function0 = this.function;
                    boolean functionChanged = composer.changed(function0);
                    Object action = composer.rememberedValue();
                    MutableState mutableState = this.state;
                    if (functionChanged || action == Composer.Companion.getEmpty()) {
                        // Same shape as case 1, but with tag 2 and StateAction tag 2, emitting
                        // ConfirmPrompt content.
                        action = new AnchoredDragModifier(function0, mutableState, 2);
                        composer.updateRememberedValue(action);
                    }
                    Function0 function02 = (Function0) action;
                    Object stateAction = composer.rememberedValue();
                    if (stateAction == Composer.Companion.getEmpty()) {
                        stateAction = new StateAction(mutableState, 2);
                        composer.updateRememberedValue(stateAction);
                    }
                    ConfirmPrompt.content(function02, (Function0) stateAction, composer, 48);
                }
                return Unit.INSTANCE;
            }
            case 4:
                ((Integer) obj2).intValue();
                ConfirmPrompt.dialog(RecomposeScopeImplKt.updateChangedFlags(55), composer, this.state, this.function);
                return Unit.INSTANCE;
            // Cases 5 and 6 make the same StatePanel.dialog call.
            case 5:
                ((Integer) obj2).intValue();
                StatePanel.dialog(RecomposeScopeImplKt.updateChangedFlags(55), composer, this.state, this.function);
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).intValue();
                StatePanel.dialog(RecomposeScopeImplKt.updateChangedFlags(55), composer, this.state, this.function);
                return Unit.INSTANCE;
            case 7: {
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    Function0 function0 = this.function;
                    boolean functionChanged = composer.changed(function0);
                    Object action = composer.rememberedValue();
                    MutableState mutableState = this.state;
                    if (functionChanged || action == Composer.Companion.getEmpty()) {
                        // Same shape as case 1, but the second remembered callback is a
                        // FlagSetterAction with tag 0.
                        action = new AnchoredDragModifier(function0, mutableState, 7);
                        composer.updateRememberedValue(action);
                    }
                    Function0 function02 = (Function0) action;
                    Object stateAction = composer.rememberedValue();
                    if (stateAction == Composer.Companion.getEmpty()) {
                        stateAction = new FlagSetterAction(mutableState, 0);
                        composer.updateRememberedValue(stateAction);
                    }
                    ConfirmDialog.content(function02, (Function0) stateAction, composer, 48);
                }
                return Unit.INSTANCE;
            }
            // Unlike the other dialog calls, this one derives its flags from 7 rather than 55.
            default:
                ((Integer) obj2).intValue();
                ConfirmDialog.dialog(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.state, this.function);
                return Unit.INSTANCE;
        }
    }

    /**
     * The three-argument form uses its only int directly as classId.
     */
    public ComposeLambdaWrapper(Function0 function0, MutableState mutableState, int i) {
        this.classId = i;
        this.function = function0;
        this.state = mutableState;
    }

    public ComposeLambdaWrapper(Function0 function0, MutableState mutableState, int i, int i2) {
        this.classId = i2;
        this.function = function0;
        this.state = mutableState;
    }
}
