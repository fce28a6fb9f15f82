/*
 * Draws an animated two-state toggle on a Compose Canvas in two variants. One paints bitmaps
 * loaded from drawable resources, and the other paints four long color values. Both take the same
 * path: work out which parameters changed, fill in defaults, derive the thumb geometry from height
 * and padding, and animate the thumb's pixel offset between an unchecked and a checked target.
 * Each then remembers a text measurer and two null-initialized mutable states, and builds a draw
 * lambda that is kept until one of its inputs changes. Finally each registers a restart callback
 * that calls the same method again with the resolved arguments.
 */
package animated.text;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.CanvasKt;
import app.ui.unit.UnitConverter;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import java.lang.Object;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerHelperKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ImageResourcesKt;

public abstract class AnimatedImageDrawer {

    /**
     * Uses the Compose calling convention. changed holds a 3-bit slot per parameter (checked in
     * bits 1-3, modifier in bits 4-6, and so on), and bit 0 is set on a forced re-run. defaults
     * has one bit per parameter index that should take its default. Any of the four images may be
     * null, and its bitmap is then null too.
     */
    public static final void drawAnimatedImages(boolean checked, Modifier modifier, float scale, float width, float height, DrawableResource firstImage, DrawableResource secondImage, DrawableResource thirdImage, DrawableResource fourthImage, float padding, TextStyle style, Composer composer, int changed, int defaults) {
        // This starts as secondImage. The default branch replaces it with firstImage only when
        // the caller left the second image to its default (bit 6 of defaults).
        DrawableResource resolvedSecondImage = secondImage;
        Composer composerImpl = composer.startRestartGroup(1084339781);
        // Only checked, modifier, firstImage, thirdImage and fourthImage are compared here, and
        // each adds its slot's result (checked gives 4 when changed, else 2) on top of the
        // caller's bits. The fixed 0x180 and 0x80000 fill the slots of scale and the second image
        // without a comparison.
        int dirty = changed | (composerImpl.changed(checked) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16) | 0x180
                | (composerImpl.changed(firstImage) ? 131072 : 65536) | 0x80000
                | (composerImpl.changed(thirdImage) ? 8388608 : 4194304)
                | (composerImpl.changed(fourthImage) ? 67108864 : 33554432);
        TextStyle resolvedStyle;
        // shouldExecute gets whether the masked dirty bits differ from the all-unchanged pattern,
        // plus bit 0 of dirty. When it returns false the whole body is skipped and the previously
        // composed canvas stays.
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composerImpl.startDefaults();
            int checkedDirty;
            // Without valid defaults each parameter whose bit is set in defaults takes its default:
            // scale (bit 2) 1, the second image (bit 6) the first one, the style (bit 10) the local text style
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                // A restart with valid defaults reuses the values passed in, which are the ones
                // resolved on the earlier pass.
                composerImpl.skipToGroupEnd();
                resolvedSecondImage = secondImage;
                resolvedStyle = style;
                // The second image's slot (0x380000) is cleared in both branches, since its value
                // may now be firstImage rather than what the caller passed. Only the checked slot
                // of checkedDirty is read later.
                checkedDirty = dirty & ~0x380000;
            } else {
                checkedDirty = dirty & ~0x380000;
                resolvedStyle = (defaults & 1024) != 0 ? (TextStyle) composerImpl.consume(TextKt.getLocalTextStyle()) : style;
                if ((defaults & 64) != 0) {
                    resolvedSecondImage = firstImage;
                }
                if ((defaults & 4) != 0) {
                    scale = 1.0F;
                }
            }
            composerImpl.endDefaults();
            // Thumb geometry is in dp: for height 32 and padding 4 the radius is 12 and the thumb
            // size is 24.
            float two = 2;
            float thumbRadius = height / two - padding;
            float thumbSize = height - two * padding;
            float thumbOffsetPx;
            // The target offset is in pixels. Checked is width - thumbSize - padding, which leaves
            // padding after a thumb of thumbSize, and unchecked is padding. With width 60, thumb
            // 24, padding 4 and density 2, the targets are 64 and 8.
            if (checked) {
                // Separate group keys for the two branches keep the composer's slot table aligned
                // when checked flips.
                composerImpl.startReplaceGroup(-1626496960);
                thumbOffsetPx = ((Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity())).getDensity() * (width - thumbSize - padding);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1626493242);
                thumbOffsetPx = ((Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity())).getDensity() * (padding);
                composerImpl.endReplaceGroup();
            }

            // The State object, not its current float, goes to the draw lambda and into the
            // invalid check below.
            State thumbOffset = AnimateAsStateKt.animateFloatAsState(thumbOffsetPx, null, 0f, "FloatAnimation", null, composerImpl, 3072, 22);
            TextMeasurer textMeasurer = TextMeasurerHelperKt.rememberTextMeasurer(0, composerImpl, 0, 1);
            // Two slots, each holding a mutable state that starts as null, are read in fixed order
            // after the text measurer. These remember calls must run in the same order on every
            // pass, or the states would be read back swapped.
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }

            MutableState firstState = (MutableState) remembered;
            Object rememberedSecond = composerImpl.rememberedValue();
            if (rememberedSecond == empty) {
                rememberedSecond = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedSecond);
            }

            MutableState secondState = (MutableState) rememberedSecond;
            ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
            // Sizes are rounded to whole pixels: at density 2.625 a width of 60 gives 157.5, which
            // rounds to 158.
            int thumbSizePx = Math.round(((Density) composerImpl.consume(localDensity)).getDensity() * thumbSize);
            int widthPx = Math.round(((Density) composerImpl.consume(localDensity)).getDensity() * width);
            int heightPx = Math.round(((Density) composerImpl.consume(localDensity)).getDensity() * height);
            ImageBitmap firstBitmap;
            // Each image is loaded only when non-null, under separate group keys for the null and
            // non-null cases. This keeps the slots used by imageResource consistent when an image
            // appears or goes away.
            if (firstImage == null) {
                composerImpl.startReplaceGroup(1119116355);
                composerImpl.endReplaceGroup();
                firstBitmap = null;
            } else {
                composerImpl.startReplaceGroup(1119116356);
                firstBitmap = ImageResourcesKt.imageResource(firstImage, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }

            ImageBitmap secondBitmap;
            if (resolvedSecondImage == null) {
                composerImpl.startReplaceGroup(1119192739);
                composerImpl.endReplaceGroup();
                secondBitmap = null;
            } else {
                composerImpl.startReplaceGroup(1119192740);
                secondBitmap = ImageResourcesKt.imageResource(resolvedSecondImage, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }

            ImageBitmap thirdBitmap;
            if (thirdImage == null) {
                composerImpl.startReplaceGroup(1119265155);
                composerImpl.endReplaceGroup();
                thirdBitmap = null;
            } else {
                composerImpl.startReplaceGroup(1119265156);
                thirdBitmap = ImageResourcesKt.imageResource(thirdImage, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }

            ImageBitmap fourthBitmap;
            if (fourthImage == null) {
                composerImpl.startReplaceGroup(1119341539);
                composerImpl.endReplaceGroup();
                fourthBitmap = null;
            } else {
                composerImpl.startReplaceGroup(1119341540);
                fourthBitmap = ImageResourcesKt.imageResource(fourthImage, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }

            // The canvas is sized to width by height and then scaled by scale on both axes. With
            // the default scale of 1 it keeps that size.
            Modifier canvasModifier = ScaleKt.scale(UnitConverter.size(modifier, width, height), scale, scale);
            // The non-short-circuit | makes every changed call run on each pass, because these
            // calls also record the new values in the composer. With ||, a true early term would
            // skip the rest and misalign later reads. The checked term reuses slot value 4 from
            // dirty instead of asking again.
            boolean invalid = (checkedDirty & 0xe) == 4 | composerImpl.changedInstance(thirdBitmap) | composerImpl.changed(widthPx)
                    | composerImpl.changed(heightPx) | composerImpl.changedInstance(firstBitmap) | composerImpl.changed(thumbOffset)
                    | composerImpl.changed(thumbSizePx) | composerImpl.changedInstance(fourthBitmap) | composerImpl.changedInstance(secondBitmap)
                    | composerImpl.changed(thumbRadius) | composerImpl.changed(textMeasurer) | composerImpl.changed(resolvedStyle);
            Object onDraw = composerImpl.rememberedValue();
            // The draw lambda is built on the first pass or when any input above changed;
            // otherwise it is reused from the slot.
            if (invalid || onDraw == empty) {
                onDraw = new CanvasBitmapOverlay(checked, thirdBitmap, firstBitmap, fourthBitmap, secondBitmap, firstState, secondState, thumbRadius, padding, textMeasurer, resolvedStyle,
                        widthPx, heightPx, thumbOffset, thumbSizePx);
                composerImpl.updateRememberedValue(onDraw);
            }

            CanvasKt.Canvas(canvasModifier, (Function1) onDraw, composerImpl, 0);
        } else {
            // On skip, the caller's second image and style go to the restart callback as given.
            composerImpl.skipToGroupEnd();
            resolvedSecondImage = secondImage;
            resolvedStyle = style;
        }

        // The restart lambda gets the resolved second image, style and scale plus the original
        // changed and defaults bits. After a pass that took the defaults it is therefore called
        // with firstImage in the second-image slot and scale 1.
        RecomposeScopeImpl scope = ((RecomposeScopeImpl) composerImpl.endRestartGroup());
        // endRestartGroup returns null when the group needs no restart scope, and then no callback
        // is registered.
        if (scope != null) {
            scope.updateScope(new ImageRecomposeLambda(checked, modifier, scale, width, height, firstImage, resolvedSecondImage, thirdImage, fourthImage,
                    padding, resolvedStyle, changed, defaults));
        }
    }

    /**
     * Same toggle flow as drawAnimatedImages but with four long colors, and the offset targets are
     * computed from thumbRadius instead of a thumb size.
     */
    public static final void drawAnimatedColors(boolean checked, Modifier modifier, float scale, float width, float height, long firstColor, long secondColor, long thirdColor, long fourthColor, float padding, TextStyle style, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(-342264805);
        int checkedDirty;
        // Unlike drawAnimatedImages, a parameter is compared only when the caller left its slot
        // empty. A slot the caller already filled is kept as it is.
        if ((changed & 6) == 0) {
            checkedDirty = (composerImpl.changed(checked) ? 4 : 2) | changed;
        } else {
            checkedDirty = changed;
        }
        // Scale gets the fixed 0x180 without a comparison, and the style is not compared in this
        // method.
        int dirty = ((changed & 0x30) == 0 ? checkedDirty | (composerImpl.changed(modifier) ? 32 : 16) : checkedDirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(width) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(height) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(firstColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(secondColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changed(thirdColor) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changed(fourthColor) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changed(padding) ? 536870912 : 268435456;
        }
        TextStyle resolvedStyle;
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composerImpl.startDefaults();
            // Without valid defaults the style falls back to the local text style (bit 10 of defaults)
            // and the scale to 1 (bit 2)
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedStyle = style;
            } else {
                resolvedStyle = (defaults & 1024) != 0 ? (TextStyle) composerImpl.consume(TextKt.getLocalTextStyle()) : style;
                if ((defaults & 4) != 0) {
                    scale = 1.0F;
                }
            }
            composerImpl.endDefaults();
            // With height 32 and padding 4, thumbRadius is 12. With width 60 and density 2, the
            // checked target is 2 × (60 − 12 − 4) = 88 and the unchecked target is 2 × (12 + 4) =
            // 32.
            float thumbRadius = height / 2 - padding;
            float thumbOffsetPx;
            if (checked) {
                composerImpl.startReplaceGroup(1796028276);
                thumbOffsetPx = ((Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity())).getDensity() * (width - thumbRadius - padding);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1796031948);
                thumbOffsetPx = ((Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity())).getDensity() * (thumbRadius + padding);
                composerImpl.endReplaceGroup();
            }

            State thumbOffset = AnimateAsStateKt.animateFloatAsState(thumbOffsetPx, null, 0f, "FloatAnimation", null, composerImpl, 3072, 22);
            TextMeasurer textMeasurer = TextMeasurerHelperKt.rememberTextMeasurer(0, composerImpl, 0, 1);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }

            MutableState firstState = (MutableState) remembered;
            Object rememberedSecond = composerImpl.rememberedValue();
            if (rememberedSecond == empty) {
                rememberedSecond = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedSecond);
            }

            MutableState secondState = (MutableState) rememberedSecond;
            Modifier canvasModifier = ScaleKt.scale(UnitConverter.size(modifier, width, height), scale, scale);
            // Terms testing a slot against its changed value (checked 4, firstColor 131072,
            // secondColor 1048576, thirdColor 8388608, fourthColor 67108864) reuse what was
            // recorded above. For height and padding, the combined term calls composer.changed
            // again for some slot states and otherwise tests the recorded changed bit. The | keeps
            // every call running, as in drawAnimatedImages.
            boolean invalid = (dirty & 0xe) == 4 | (0x1c00000 & dirty) == 8388608 | (0xe000000 & dirty) == 67108864
                    | ((0xe000 & dirty ^ 0x6000) > 16384 && composerImpl.changed(height) || (dirty & 0x6000) == 16384)
                    | (0x70000 & dirty) == 131072 | (0x380000 & dirty) == 1048576 | composerImpl.changed(thumbRadius)
                    | composerImpl.changed(thumbOffset) | ((0x70000000 & dirty ^ 0x30000000) > 536870912 && composerImpl.changed(padding)
                    || (dirty & 0x30000000) == 536870912) | composerImpl.changed(textMeasurer) | composerImpl.changed(resolvedStyle);
            Object onDraw = composerImpl.rememberedValue();
            if (invalid || onDraw == empty) {
                // The lambda receives height directly, alongside thumbRadius and the offset State.
                // It is rebuilt only when invalid or on the first pass.
                onDraw = new ColorDrawLambda(checked, thirdColor, fourthColor, height, firstColor, secondColor, thumbRadius, thumbOffset, firstState, secondState, padding, textMeasurer,
                        resolvedStyle);
                composerImpl.updateRememberedValue(onDraw);
            }

            CanvasKt.Canvas(canvasModifier, (Function1) onDraw, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
            // On skip, the caller's style passes through unchanged to the restart callback.
            resolvedStyle = style;
        }

        // The restart lambda receives the resolved style and scale together with the original
        // changed and defaults bits.
        RecomposeScopeImpl scope = ((RecomposeScopeImpl) composerImpl.endRestartGroup());
        if (scope != null) {
            scope.updateScope(new TextLambda(checked, modifier, scale, width, height, firstColor, secondColor, thirdColor, fourthColor, padding, resolvedStyle, changed, defaults));
        }
    }
}
