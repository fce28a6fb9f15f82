/*
 * Value event for one fill: a position, a region index, a color and an animation flag. Equality
 * compares all five fields. The hash and the text are built from the same five fields in the same
 * order through TextUtils2 helpers, so two fills with equal fields behave as one key in hashed
 * collections.
 */
package pelnoRia;

import app.format.TextUtils2;

public final class ColorFilled extends ColoringEvent {
    public final int fillColor;
    public final boolean filledAnim;
    public final int posX;
    public final int posY;
    /**
     * Neither this index nor the coordinates are checked against any range here; they are stored
     * exactly as passed.
     */
    public final int regionIndex;

    public ColorFilled(int posX2, int posY2, int regionIndex2, int fillColor2, boolean filledAnim2) {
        super();
        this.posX = posX2;
        this.posY = posY2;
        this.regionIndex = regionIndex2;
        this.fillColor = fillColor2;
        this.filledAnim = filledAnim2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorFilled)) {
            return false;
        }
        ColorFilled colorFilled = (ColorFilled) other;
        return this.posX == colorFilled.posX && this.posY == colorFilled.posY && this.regionIndex == colorFilled.regionIndex && this.fillColor == colorFilled.fillColor && this.filledAnim == colorFilled.filledAnim;
    }

    @Override
    public final int hashCode() {
        // The hash starts from posX times 31. posY, regionIndex and fillColor are then folded in
        // one after another through hashCombineInt, each call passing 31. The flag's Boolean hash,
        // 1231 or 1237, is added last without a further multiply.
        int result = Integer.hashCode(this.posX) * 31;
        result = TextUtils2.INSTANCE.hashCombineInt(this.posY, result, 31);
        result = TextUtils2.INSTANCE.hashCombineInt(this.regionIndex, result, 31);
        result = TextUtils2.INSTANCE.hashCombineInt(this.fillColor, result, 31);
        return Boolean.hashCode(this.filledAnim) + result;
    }

    @Override
    public final String toString() {
        // The helper receives posX, posY and the first three labels. The remaining fields are
        // appended in declaration order, and buildBooleanString gets the builder, the flag and the
        // closing parenthesis.
        StringBuilder builder = TextUtils2.INSTANCE.buildIntsAndStrings(this.posX, this.posY, "ColorFilled(posX=",
                ", posY=", ", regionIndex=");
        builder.append(this.regionIndex).append(", fillColor=").append(this.fillColor).append(", filledAnim=");
        return TextUtils2.INSTANCE.buildBooleanString(builder, this.filledAnim, ")");
    }
}
