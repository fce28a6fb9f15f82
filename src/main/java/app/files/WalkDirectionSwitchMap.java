/*
 * Builds a lookup table sized to the number of FileWalkDirection constants, writing branch number
 * 1 into slot 0 and 2 into slot 1. Each write is guarded, so a NoSuchFieldError leaves that slot
 * at zero.
 */
package app.files;

import kotlin.io.FileWalkDirection;

public abstract class WalkDirectionSwitchMap {
    // Maps FileWalkDirection ordinals to when-branch indices
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[FileWalkDirection.values().length];
        try {
            FileWalkDirection direction = FileWalkDirection.TOP_DOWN;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FileWalkDirection direction = FileWalkDirection.TOP_DOWN;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
