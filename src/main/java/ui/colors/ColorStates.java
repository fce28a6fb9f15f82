/*
 * Builds state-dependent color lists from a base ColorStateList. Colors are looked up for the
 * selected, focused and pressed states, their alpha is doubled and capped, and the results are
 * mapped onto the selected, focused and default states.
 */
package ui.colors;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

public abstract class ColorStates {
    public static final int[] pressedState = {android.R.attr.state_pressed};
    public static final int[] focusedState = {android.R.attr.state_focused};

    public static final int[] selectedPressedState = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] selectedState = {android.R.attr.state_selected};
    public static final int[] enabledPressedState = {android.R.attr.state_enabled, android.R.attr.state_pressed};

    public static ColorStateList sanitize(ColorStateList base) {
        if (base != null) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 && Color.alpha(base.getDefaultColor()) == 0) {
                Color.alpha(base.getColorForState(enabledPressedState, 0));
            }
            return base;
        }

        // A null base becomes a list that is transparent for every state.
        return ColorStateList.valueOf(Color.TRANSPARENT);
    }

    public static int getDoubleAlpha(ColorStateList color, int[] state) {
        int baseColor;
        if (color != null) {
            baseColor = color.getColorForState(state, color.getDefaultColor());
        } else {
            baseColor = Color.TRANSPARENT;
        }
        int alpha = Color.alpha(baseColor);
        // For example, alpha 64 becomes 128, while alpha 200 gives 400 and is capped at 255; a
        // null list stays fully transparent.
        int doubleAlpha = Math.min(alpha * 2, 255);
        return ColorUtils.setAlphaComponent(baseColor, doubleAlpha);
    }

    public static ColorStateList createStateColors(ColorStateList color) {
        // Order matters because ColorStateList uses the first matching state set: selected wins
        // over focused, and StateSet.NOTHING catches every other state using the pressed color.
        return new ColorStateList(
                new int[][] {selectedState, focusedState, StateSet.NOTHING},
                new int[] {
                    getDoubleAlpha(color, selectedPressedState),
                    getDoubleAlpha(color, focusedState),
                    getDoubleAlpha(color, pressedState)
                });
    }
}
