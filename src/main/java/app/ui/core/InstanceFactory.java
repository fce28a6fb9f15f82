/*
 * Acts as a no-argument factory that builds a new ColorController from the scope of the
 * ColorListModel it was given. invoke switches on the stored case index, but cases 0 to 4 and the
 * default all do the same thing. Each call therefore returns a fresh controller whatever the index
 * is.
 */
package app.ui.core;

import kotlin.jvm.functions.Function0;

import palette.ColorController;

public final class InstanceFactory
        implements Function0 {
    public final ColorListModel data;
    public final int caseIndex;

    public InstanceFactory(ColorListModel function1, int n) {
        this.caseIndex = n;
        this.data = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            default: {
                ColorListModel function1 = this.data;
                return new ColorController(function1.scope);
            }
            case 4: {
                ColorListModel function1 = this.data;
                return new ColorController(function1.scope);
            }
            case 3: {
                ColorListModel function1 = this.data;
                return new ColorController(function1.scope);
            }
            case 2: {
                ColorListModel function1 = this.data;
                return new ColorController(function1.scope);
            }
            case 1: {
                ColorListModel function1 = this.data;
                return new ColorController(function1.scope);
            }
            // Case 0 has no body, so it leaves the switch and reaches the shared construction just
            // below.
            case 0:
        }
        ColorListModel function1 = this.data;
        return new ColorController(function1.scope);
    }
}
