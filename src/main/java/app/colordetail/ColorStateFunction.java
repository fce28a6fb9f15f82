/*
 * Captures a view model, several Compose states and a ColorDetail, and passes them unchanged to
 * PaintDetailScreenKt.updateColorStates when invoked.
 */
package app.colordetail;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.data.color.ColorDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ColorStateFunction implements Function0
{
    /**
     * The only read-only State here. The other states are mutable, so updateColorStates can write
     * them.
     */
    public final State animState;
    public final MutableState colorState;
    public final ColorDetail callback;
    public final MutableState countState;
    /**
     * The index is switched on in invoke, but case 0 and the default make the same call, so no
     * value changes what happens.
     */
    public final int index;
    public final ColorDetailViewModel owner;
    public final MutableState resultState;
    
    public ColorStateFunction(final ColorDetailViewModel owner, final MutableState colorState, final State animState, final MutableState countState, final MutableState resultState, final ColorDetail callback, final int index) {
        this.index = index;
        this.owner = owner;
        this.colorState = colorState;
        this.animState = animState;
        this.countState = countState;
        this.resultState = resultState;
        this.callback = callback;
    }
    
    @Override
    public final Object invoke() {
        final int index = this.index;
        final MutableState resultState = this.resultState;
        final ColorDetail callback = this.callback;
        // Both branches return Unit after the update, so a caller gets the same result for every
        // index.
        switch (index) {
            default: {
                PaintDetailScreenKt.updateColorStates(this.owner, this.colorState, this.animState, this.countState, resultState, callback);
                return Unit.INSTANCE;
            }
            case 0: {
                PaintDetailScreenKt.updateColorStates(this.owner, this.colorState, this.animState, this.countState, resultState, callback);
                return Unit.INSTANCE;
            }
        }
    }
}
