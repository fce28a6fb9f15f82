/*
 * Holds the arguments of one MenuComponents.SwitchMenuRow call and replays them when invoked with
 * a Composer, so the row can be drawn again with the values it was first given. The changed bits
 * are passed through updateChangedFlags with the low bit set, while the flags value is passed
 * unchanged.
 */
package app.analytics2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RenderCall implements Function2 {
    public final long $durationMs;
    public final boolean $enabled;
    public final int $flags;
    public final int $changedBits;
    public final Function1 $onClick;
    public final float $heightDp;
    public final String $text;
    public final float $widthDp;

    public RenderCall(String str, boolean z, float f, long j, float f2, Function1 function1, int i, int i2) {
        this.$text = str;
        this.$enabled = z;
        this.$widthDp = f;
        this.$durationMs = j;
        this.$heightDp = f2;
        this.$onClick = function1;
        this.$changedBits = i;
        this.$flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changedBits | 1);
        int defaultFlags = this.$flags;
        Function1 function1 = this.$onClick;
        MenuComponents.SwitchMenuRow(this.$text, this.$enabled, this.$widthDp, this.$durationMs, this.$heightDp, function1, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
