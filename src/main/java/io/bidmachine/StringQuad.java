/*
 * Immutable group of four nullable strings, set once in the constructor and read directly through
 * public fields, with no equality or hashing of its own.
 */
package io.bidmachine;

import androidx.annotation.Nullable;

public final class StringQuad {
    @Nullable
    public final String firstValue;
    @Nullable
    public final String secondValue;
    @Nullable
    public final String thirdValue;
    @Nullable
    public final String fourthValue;

    public StringQuad(@Nullable String firstValue, @Nullable String secondValue, @Nullable String thirdValue, @Nullable String fourthValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }
}
