/*
 * Builds, once at class load, a table from okhttp3 Protocol ordinals to switch case numbers 1 to
 * 7; any ordinal without an entry stays 0.
 */
package app.lambdas;

import okhttp3.Protocol;

public abstract class ProtocolSwitchMap {
    // Maps each Protocol ordinal to the case index used by a switch over Protocol.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values(), so every ordinal of the Protocol class present at run time is a
        // valid index.
        int[] mapping = new int[Protocol.values().length];
        // Each constant is guarded on its own: if one is absent at run time, NoSuchFieldError
        // skips only that entry and the others are still filled.
        try {
            mapping[Protocol.HTTP_1_0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Protocol.HTTP_1_1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Protocol.SPDY_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // For example HTTP_2 always maps to case 4, whatever ordinal it has at run time.
            mapping[Protocol.HTTP_2.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Protocol.H2_PRIOR_KNOWLEDGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Protocol.QUIC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Protocol.HTTP_3.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
