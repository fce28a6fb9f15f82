/*
 * Builds a static table from ISwipeAmountSwitcher positions to switch case numbers, which a switch
 * over that enum reads.
 */
package app.audio;

public abstract class SwipeDirectionMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // maps each ordinal to its case number
        int[] mapping = new int[ISwipeAmountSwitcher.values().length];
        // Each block writes one fixed slot: indices 0 to 4 get cases 1 to 5, so index 2 maps to
        // case 3. Any later slots stay 0.
        try {
            // If BOTTOM_RIGHT is absent, reading it throws NoSuchFieldError. That error is caught,
            // so the slot keeps 0 and class loading still succeeds.
            ISwipeAmountSwitcher corner = ISwipeAmountSwitcher.BOTTOM_RIGHT;
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ISwipeAmountSwitcher corner = ISwipeAmountSwitcher.BOTTOM_RIGHT;
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ISwipeAmountSwitcher corner = ISwipeAmountSwitcher.BOTTOM_RIGHT;
            mapping[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ISwipeAmountSwitcher corner = ISwipeAmountSwitcher.BOTTOM_RIGHT;
            mapping[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ISwipeAmountSwitcher corner = ISwipeAmountSwitcher.BOTTOM_RIGHT;
            mapping[4] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
