/*
 * Serializable value wrapper around one byte type code. Equality and hashing depend only on that
 * byte.
 */
package app.model.font;

import org.jetbrains.annotations.NotNull;

import serial.Serialized;

@Serialized
public final class FontOrigin {
    @NotNull
    public static final FontOriginCompanion Companion = new FontOriginCompanion();
    /**
     * Read by FontFactoryAction, where codes 0 to 3 map to distinct SourceType values and any
     * other code maps to Unknown.
     */
    public final byte type;

    public FontOrigin(byte b) {
        this.type = b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FontOrigin)) {
            return false;
        }
        byte b = this.type;
        byte b2 = ((FontOrigin) obj).type;
        return b == b2;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.type);
    }

    @Override
    public final String toString() {
        byte b = this.type;
        // Passes the byte, a prefix and a suffix to a shared formatting helper.
        return androidx.compose.runtime.IIiLLLI1IIi11.iLIIL1IiL1i(b, "FontOrigin(type=", ")");
    }
}
