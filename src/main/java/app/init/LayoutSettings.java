/*
 * Declares nullable Integer layout properties and a color detail, and converts only the gap to and
 * from a TextValue.
 */
package app.init;

import app.util.text.TextValue;

public interface LayoutSettings {
    void setPadding(Integer padding);

    Integer getPadding();

    Integer getMargin();

    void setMargin(Integer margin);

    void setGap(Integer gap);

    void setColorDetail(ColorDetailViewModel colorDetailViewModel);

    Integer getRadius();

    void setRadius(Integer radius);

    Integer getGap();

    void setElevation(Integer elevation);

    ColorDetailViewModel getColorDetail();

    Integer getElevation();

    /**
     * Null input clears the gap; otherwise the gap becomes textValue.get(9), the same 9 that
     * toTextValue passes as the second constructor argument.
     */
    default void applyValue(TextValue textValue) {
        setGap(textValue != null ? Integer.valueOf(textValue.get(9)) : null);
    }

    /**
     * Returns null when no gap is set, so feeding the result back into applyValue clears the gap
     * again.
     */
    default TextValue toTextValue() {
        Number gap = getGap();
        if (gap != null) {
            return new TextValue(gap.intValue(), 9);
        }
        return null;
    }
}
