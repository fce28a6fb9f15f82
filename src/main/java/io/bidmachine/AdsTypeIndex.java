/*
 * Holds a table from AdsType ordinal to a case number from 1 to 4, filled once when the class is
 * loaded.
 */
package io.bidmachine;

/**
 * Maps {@link AdsType} ordinals to switch case indices.
 */
public abstract class AdsTypeIndex {

    /**
     * Slots of constants not set below stay 0. Each store is wrapped so that a constant absent
     * from the AdsType present at runtime raises a NoSuchFieldError that is ignored, leaving the
     * other slots set.
     */
    public static final int[] $SwitchMap$io$bidmachine$AdsType = new int[AdsType.values().length];

    static {
        try {
            $SwitchMap$io$bidmachine$AdsType[AdsType.Banner.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$io$bidmachine$AdsType[AdsType.Interstitial.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$io$bidmachine$AdsType[AdsType.Rewarded.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$io$bidmachine$AdsType[AdsType.Native.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }

}
