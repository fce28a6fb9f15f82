package app.ui.unit;

import app.device.LayoutFlags;

import androidx.compose.ui.unit.TextUnitKt;

import ExceptionFactory.LazyFactory;
import ExceptionFactory.ResourceRef;

import app.init.ServiceFactory;

public abstract class UnitConverter {
    public static final ResourceRef dpUnit = LazyFactory.create(new ServiceFactory(8));
    public static final ResourceRef spUnit = LazyFactory.create(new ServiceFactory(9));

    // When scaling is enabled, scales by the smaller screen dimension relative to the base size.
    public static final float toPixels(float f) {
        // Example: flag true, screen 1080x1920, base 360, f 2 gives 1080*2/360 = 6.
        return ((Boolean) spUnit.getValue()).booleanValue() ? (Math.min(LayoutFlags.screenWidth, LayoutFlags.screenHeight) * f) / ((Number) dpUnit.getValue()).floatValue() : f;
    }

    /**
     * The int goes through the same scaling rule as toPixels.
     */
    public static final long dpToTextUnit(int i) {
        float pixels = toPixels(i);
        return TextUnitKt.IlLL11iiiIlLL(pixels, 4294967296L);
    }

    /**
     * Narrowed to float before scaling, so double precision is lost.
     */
    public static final long doubleToTextUnit(double d) {
        float pixels = toPixels((float) d);
        return TextUnitKt.IlLL11iiiIlLL(pixels, 4294967296L);
    }
}
