/*
 * Packs a mode number, a target object, a boolean and an extra argument into a Function2 that
 * Compose calls with a Composer and changed flags. Each call casts the stored objects to the types
 * the chosen mode expects. It then forwards them, with a fixed flag value from updateChangedFlags,
 * to one composable. Modes 0 to 3 each reach a different composable, and any other value falls
 * through to ConfirmDialog. The fields are final, so every recomposition through this lambda
 * passes the same arguments.
 */
package app.ui.progress;

import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.data.color.ColorItem;
import app.premium.ui.PremiumScreenKt;
import app.premium.ui.PremiumUiState;
import app.ui.dialog.ConfirmDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that calls one of several composables, chosen by mode,
 * with a target object, a boolean flag and an extra argument.
 */
public final class ComposeSwitchLambda implements Function2 {
    /**
     * Copied from the constructor's last parameter; any value outside 0 to 3 selects the
     * ConfirmDialog branch.
     */
    public final int mode;
    public final Object target;
    public final boolean enabled;
    public final Object extra;

    /**
     * The caller must pair target and extra with the types its mode casts to, for example a
     * ColorItem and a Function1 for mode 0, or invoke fails with ClassCastException.
     */
    public ComposeSwitchLambda(Object screenObject, boolean toggleEnabled, Object containerScope, int composerFlags, int variant) {
        this.mode = variant;
        this.target = screenObject;
        this.enabled = toggleEnabled;
        this.extra = containerScope;
    }

    @Override
    public Object invoke(Object composerObj, Object changedFlagsObj) {
        switch (this.mode) {
            case 0: {
                ColorItem selectedColor = (ColorItem)this.target;
                Function1 col = (Function1)this.extra;
                Composer composer = (Composer)composerObj;
                ((Integer) changedFlagsObj).getClass();
                // The flags argument is only cast to Integer above, which throws for any other
                // type; the row gets the constant-derived flags instead.
                ColorOptionRowKt.ColorOptionRow(selectedColor, enabled, col, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier selectedModifier = (Modifier)this.target;
                Function0 col = (Function0)this.extra;
                Composer composer = (Composer)composerObj;
                ((Integer) changedFlagsObj).getClass();
                int paramCount = 1;

                // ClickableItem takes its arguments in a different order from the other branches:
                // flags and composer first, then modifier, callback and the boolean.
                ClickableItemKt.ClickableItem(RecomposeScopeImplKt.updateChangedFlags(paramCount), composer, selectedModifier, col, enabled);
                return Unit.INSTANCE;
            }
            case 2: {
                Object selectedColor = (Object)this.target;
                Object col = (Object)this.extra;
                Composer composer = (Composer)composerObj;
                ((Integer) changedFlagsObj).getClass();
                PremiumScreenKt.PremiumScreen((PremiumUiState)selectedColor, enabled, (Function1) col, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Object selectedColor = this.target;
                ExposedDropdownMenuDefaults exposedDropdownMenuDefaults = (ExposedDropdownMenuDefaults) selectedColor;
                Modifier modifier1 = (Modifier)this.extra;
                Composer composer = (Composer)composerObj;
                ((Integer) changedFlagsObj).getClass();
                ExposedDropdownMenuDefaults instance = ExposedDropdownMenuDefaults.INSTANCE;
                // The method runs on the ExposedDropdownMenuDefaults object held in target, with
                // the Modifier from extra and the stored boolean.
                exposedDropdownMenuDefaults.i1lLLiILI(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier1, enabled);
                return Unit.INSTANCE;
            }
            default:
            {
                Object selectedColor = (MutableState)this.target;
                Object col = (Function0)this.extra;
                Composer composer = (Composer)composerObj;
                ((Integer) changedFlagsObj).getClass();
                int paramCount = 55;

                // Fallback for every other mode: target must be a MutableState and extra a
                // Function0, which ConfirmDialog receives along with the boolean.
                ConfirmDialogs.ConfirmDialog(
                        (MutableState) selectedColor,
                        enabled,
                        (Function0) col,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(paramCount)
                );

                return Unit.INSTANCE;
            }
        }
    }
}
