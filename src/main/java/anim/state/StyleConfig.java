/*
 * Serializable style settings.
 */
package anim.state;

import annotations.SerializableType;

import org.jetbrains.annotations.NotNull;

@SerializableType
public final class StyleConfig {
    @NotNull
    public static final SerializerCompanion Companion = new SerializerCompanion();
    public final String name;
    public final float scale;
    public final boolean enabled;

    /**
     * The constructor reads a presence mask: bit 0 for name, bit 1 for scale and bit 2 for
     * enabled. Absent fields fall back to null, 1.0 and false. For example, i = 2 with f = 0.5
     * gives no name, scale 0.5 and enabled false.
     */
    public StyleConfig(int i, String str, float f, boolean z) {
        this.name = (i & 1) == 0 ? null : str;
        if ((i & 2) == 0) {
            this.scale = 1.0f;
        } else {
            this.scale = f;
        }
        if ((i & 4) == 0) {
            this.enabled = false;
        } else {
            this.enabled = z;
        }
    }
}
