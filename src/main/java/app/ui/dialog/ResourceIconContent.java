/*
 * Composable lambda that renders one Composables.MenuItem from the stored icon, label, color and
 * click callback whenever Compose invokes it with a Composer.
 */
package app.ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.StringResource;

public final class ResourceIconContent implements Function2 {
    /**
     * Color is held as a packed long, the form Compose uses for Color values.
     */
    public final long color;
    public final DrawableResource icon;
    public final StringResource label;
    public final Function0 onClick;

    /**
     * The trailing int argument is accepted but not stored.
     */
    public ResourceIconContent(DrawableResource drawableResource, StringResource stringResource, long j, Function0 function0, int i) {
        this.icon = drawableResource;
        this.label = stringResource;
        this.color = j;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Composables.MenuItem(this.icon, this.label, this.color, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
