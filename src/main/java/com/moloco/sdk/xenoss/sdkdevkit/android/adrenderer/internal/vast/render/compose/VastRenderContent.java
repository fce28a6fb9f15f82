/*
 * Composable content lambda for the VAST ad screen; it takes a Composer and changed flags. With
 * variant 0 it resolves six slot lambdas into slot values and passes them, with the ad controller,
 * color, options and material helper, to VastRenderScreen.render. With any other variant it wraps
 * a variant-0 copy of itself, built from the same fields, in RendererTheme.apply, so the themed
 * path ends in the variant-0 path.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VastRenderContent implements Function2 {
    // 0 renders the ad content, any other value wraps that content in the theme
    public final int variant;
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdController adController;
    public final long color;
    /**
     * Each slot lambda is called with the composer and 0 and must return the type its cast below
     * expects, or a ClassCastException follows.
     */
    public final Function2 firstButtonSlot;
    public final Function2 firstControlSlot;
    public final Function2 secondControlSlot;
    public final Function2 secondButtonSlot;
    public final RenderOptions options;
    public final Function2 progressSlot;
    public final Function2 overlaySlot;
    public final com.google.android.material.internal.I1iIIilLII1ii_2 materialHelper;

    public VastRenderContent(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdController adController,
            long color, Function2 firstButtonSlot, Function2 firstControlSlot, Function2 secondControlSlot,
            Function2 secondButtonSlot, RenderOptions options, Function2 progressSlot, Function2 overlaySlot,
            com.google.android.material.internal.I1iIIilLII1ii_2 materialHelper, int variant) {
        this.variant = variant;
        this.adController = adController;
        this.color = color;
        this.firstButtonSlot = firstButtonSlot;
        this.firstControlSlot = firstControlSlot;
        this.secondControlSlot = secondControlSlot;
        this.secondButtonSlot = secondButtonSlot;
        this.options = options;
        this.progressSlot = progressSlot;
        this.overlaySlot = overlaySlot;
        this.materialHelper = materialHelper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches read the composer from obj and the changed flags from obj2, which must be
        // a Number.
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // If the low two bits of the flags equal 2 and the composer reports skipping,
                    // the group is skipped and no slot runs. For example, flags 6 (binary 110)
                    // with skipping on are skipped, while flags 3 never are.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Slots are resolved in a fixed order (first button, first control, second
                        // control, second button, progress, overlay), each with changed flags 0.
                        Integer integer = 0;
                        composables.ButtonSlot firstButton = (composables.ButtonSlot) firstButtonSlot.invoke(composer, integer);
                        Integer integer1 = 0;
                        composables.ControlSlot firstControl = (composables.ControlSlot) firstControlSlot.invoke(composer, integer1);
                        Integer integer2 = 0;
                        composables.ControlSlot secondControl = (composables.ControlSlot) secondControlSlot.invoke(composer, integer2);
                        Integer integer3 = 0;
                        composables.ButtonSlot secondButton = (composables.ButtonSlot) secondButtonSlot.invoke(composer, integer3);
                        Integer integer4 = 0;
                        composables.ProgressSlot progress = (composables.ProgressSlot) progressSlot.invoke(composer, integer4);
                        Integer integer5 = 0;
                        composables.OverlaySlot overlay = (composables.OverlaySlot) overlaySlot.invoke(composer, integer5);
                        composer.iL1IlIiI(-1106742594);
                        composer.iiIIILl11i();
                        com.google.android.material.internal.I1iIIilLII1ii_2 materialHelper = this.materialHelper;
                        RenderOptions options = this.options;
                        // render gets the resolved slot values rather than the lambdas, null in
                        // its second and eleventh positions, the composer, and the trailing ints 0
                        // and 2.
                        VastRenderScreen.render(adController, null, color, firstButton, firstControl, secondControl,
                                secondButton, options, progress, overlay, null, materialHelper, composer, 0, 2);
                    }
                    return Unit.INSTANCE;
                }
            // Variant 1, for example, lands here. The theme gets false, plus a composable lambda
            // with key 831245532 around a new instance whose variant is 0, so the nesting stops
            // after one level.
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        com.google.android.material.internal.I1iIIilLII1ii_2 materialHelper = this.materialHelper;
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme.RendererTheme.apply(false,
                                ComposableLambdaKt.i1iL1ILlll1lL(831245532, composer,
                                new VastRenderContent(adController, color, firstButtonSlot, firstControlSlot,
                                secondControlSlot, secondButtonSlot, this.options, progressSlot, overlaySlot,
                                materialHelper, 0)), composer, 48);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
