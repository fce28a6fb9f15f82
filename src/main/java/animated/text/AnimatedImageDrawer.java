package animated.text;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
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

/**
 * Canvas composables driven by checked, with an animated thumb offset and text measured with the
 * resolved style. One draws four image resources and the other draws four colors.
 */
public abstract class AnimatedImageDrawer {

    public static final void drawAnimatedImages(boolean checked, Modifier modifier, float scale, float width, float height, DrawableResource firstImage, DrawableResource secondImage, DrawableResource thirdImage, DrawableResource fourthImage, float padding, TextStyle style, Composer composer, int changed) {
        // This starts as firstImage and keeps that value when the default branch runs, so the
        // second image then falls back to the first. The other branches replace it with
        // secondImage.
        DrawableResource resolvedSecondImage = firstImage;
        ComposerImpl composerImpl = composer.I1iIIilLII1ii(1084339781);
        // Each parameter owns a 3-bit group starting at bit 1 (checked), bit 4 (modifier), bit 7
        // (scale) and so on. A compare that reports a change writes the higher value, for example
        // 4 rather than 2 for checked, or 131072 rather than 65536 for firstImage. Scale and
        // secondImage get fixed values (0x180 and 0x80000) and are never compared. The incoming
        // changed bits are not consulted before comparing.
        int dirty = changed | (composerImpl.ILIi1L11I1l(checked) ? 4 : 2) | (composerImpl.I11iLlLIiIi1l(modifier) ? 32 : 16) | 0x180
                | (composerImpl.I11iLlLIiIi1l(firstImage) ? 131072 : 65536) | 0x80000
                | (composerImpl.I11iLlLIiIi1l(thirdImage) ? 8388608 : 4194304)
                | (composerImpl.I11iLlLIiIi1l(fourthImage) ? 67108864 : 33554432);
        TextStyle resolvedStyle;
        // 0x12492493 keeps bit 0 and the lowest bit of each of ten groups. The second argument is
        // false only when bit 0 is clear and all ten of those group bits are set.
        if (composerImpl.Il1iIlL1L(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composerImpl.IIiiL1IiiiL();
            int checkedDirty;
            // Without valid defaults the second image falls back to the first one, the style to the local text style and the scale to 1
            if ((changed & 1) != 0 && !composerImpl.iLiLlLLIl1()) {
                composerImpl.Ill1L1lILi1();
                resolvedSecondImage = secondImage;
                resolvedStyle = style;
                // secondImage's group (0x380000) is cleared in both branches, and only the checked
                // group is read from checkedDirty afterwards.
                checkedDirty = dirty & ~0x380000;
            } else {
                checkedDirty = dirty & ~0x380000;
                resolvedStyle = (TextStyle) composerImpl.II1LlI1i(TextKt.i1lLLiILI);
                scale = 1.0F;
            }
            composerImpl.iiiI1llli();
            // For example, height 32 and padding 4 give thumbRadius 12 and thumbSize 24.
            float two = 2;
            float thumbRadius = height / two - padding;
            float thumbSize = height - two * padding;
            float thumbOffsetPx;
            // With width 52 the target is 52 - 24 - 4 = 24 when checked and 4 when unchecked, each
            // converted to pixels by the local density.
            if (checked) {
                composerImpl.IliiL1LliI1i(-1626496960);
                thumbOffsetPx = ((Density) composerImpl.II1LlI1i(CompositionLocalsKt.iLlll1lIIL)).toPx_0680j_4(width - thumbSize - padding);
                composerImpl.IiIiiiIlLIiLl(false);
            } else {
                composerImpl.IliiL1LliI1i(-1626493242);
                thumbOffsetPx = ((Density) composerImpl.II1LlI1i(CompositionLocalsKt.iLlll1lIIL)).toPx_0680j_4(padding);
                composerImpl.IiIiiiIlLIiLl(false);
            }

            // The pixel target is animated, and the resulting State goes to the draw lambda.
            State thumbOffset = AnimateAsStateKt.IlLL11iiiIlLL(thumbOffsetPx, null, null, composerImpl, 3072, 22);
            TextMeasurer textMeasurer = TextMeasurerHelperKt.i1lLLiILI(0, composerImpl, 1);
            // Two nullable MutableStates are created once and kept across recompositions.
            // Remembered slots are read by position, so these two blocks must stay unconditional
            // and in this order.
            Object remembered = composerImpl.IiIIL11IIlL1l();
            Composer$Companion$Empty$1 empty = Composer.Companion.i1lLLiILI;
            if (remembered == empty) {
                remembered = SnapshotStateKt.ILill1111LIIi(null);
                composerImpl.Il1LL1lLLIl(remembered);
            }

            MutableState firstState = (MutableState) remembered;
            Object rememberedSecond = composerImpl.IiIIL11IIlL1l();
            if (rememberedSecond == empty) {
                rememberedSecond = SnapshotStateKt.ILill1111LIIi(null);
                composerImpl.Il1LL1lLLIl(rememberedSecond);
            }

            MutableState secondState = (MutableState) rememberedSecond;
            StaticProvidableCompositionLocal localDensity = CompositionLocalsKt.iLlll1lIIL;
            // Sizes are rounded to whole pixels here, handed to the draw lambda and included in
            // its invalidation check.
            int thumbSizePx = ((Density) composerImpl.II1LlI1i(localDensity)).roundToPx_0680j_4(thumbSize);
            int widthPx = ((Density) composerImpl.II1LlI1i(localDensity)).roundToPx_0680j_4(width);
            int heightPx = ((Density) composerImpl.II1LlI1i(localDensity)).roundToPx_0680j_4(height);
            ImageBitmap firstBitmap;
            // A null resource yields a null bitmap without loading anything. Each branch is
            // bracketed by its own call pair with a distinct key.
            if (firstImage == null) {
                composerImpl.IliiL1LliI1i(1119116355);
                composerImpl.IiIiiiIlLIiLl(false);
                firstBitmap = null;
            } else {
                composerImpl.IliiL1LliI1i(1119116356);
                firstBitmap = ImageResourcesKt.imageResource(firstImage, composerImpl, 0);
                composerImpl.IiIiiiIlLIiLl(false);
            }

            ImageBitmap secondBitmap;
            if (resolvedSecondImage == null) {
                composerImpl.IliiL1LliI1i(1119192739);
                composerImpl.IiIiiiIlLIiLl(false);
                secondBitmap = null;
            } else {
                composerImpl.IliiL1LliI1i(1119192740);
                secondBitmap = ImageResourcesKt.imageResource(resolvedSecondImage, composerImpl, 0);
                composerImpl.IiIiiiIlLIiLl(false);
            }

            ImageBitmap thirdBitmap;
            if (thirdImage == null) {
                composerImpl.IliiL1LliI1i(1119265155);
                composerImpl.IiIiiiIlLIiLl(false);
                thirdBitmap = null;
            } else {
                composerImpl.IliiL1LliI1i(1119265156);
                thirdBitmap = ImageResourcesKt.imageResource(thirdImage, composerImpl, 0);
                composerImpl.IiIiiiIlLIiLl(false);
            }

            ImageBitmap fourthBitmap;
            if (fourthImage == null) {
                composerImpl.IliiL1LliI1i(1119341539);
                composerImpl.IiIiiiIlLIiLl(false);
                fourthBitmap = null;
            } else {
                composerImpl.IliiL1LliI1i(1119341540);
                fourthBitmap = ImageResourcesKt.imageResource(fourthImage, composerImpl, 0);
                composerImpl.IiIiiiIlLIiLl(false);
            }

            Modifier canvasModifier = ScaleKt.scale(SizeKt.IiiiiI1li(modifier, width, height), scale, scale);
            // The draw lambda is rebuilt when the checked group reads 4 or any bitmap, pixel size,
            // thumb state, radius, measurer or style differs from its stored value. Otherwise the
            // cached lambda is reused.
            boolean invalid = (checkedDirty & 0xe) == 4 | composerImpl.I1ilLlllLLLL(thirdBitmap) | composerImpl.IiLlLiL(widthPx)
                    | composerImpl.IiLlLiL(heightPx) | composerImpl.I1ilLlllLLLL(firstBitmap) | composerImpl.I11iLlLIiIi1l(thumbOffset)
                    | composerImpl.IiLlLiL(thumbSizePx) | composerImpl.I1ilLlllLLLL(fourthBitmap) | composerImpl.I1ilLlllLLLL(secondBitmap)
                    | composerImpl.IiiiiI1li(thumbRadius) | composerImpl.I11iLlLIiIi1l(textMeasurer) | composerImpl.I11iLlLIiIi1l(resolvedStyle);
            Object onDraw = composerImpl.IiIIL11IIlL1l();
            if (invalid || onDraw == empty) {
                onDraw = new CanvasBitmapOverlay(checked, thirdBitmap, firstBitmap, fourthBitmap, secondBitmap, firstState, secondState, thumbRadius, padding, textMeasurer, resolvedStyle,
                        widthPx, heightPx, thumbOffset, thumbSizePx);
                composerImpl.Il1LL1lLLIl(onDraw);
            }

            CanvasKt.Canvas(canvasModifier, (Function1) onDraw, composerImpl, 0);
        } else {
            composerImpl.Ill1L1lILi1();
            resolvedSecondImage = secondImage;
            resolvedStyle = style;
        }

        // The restart lambda gets the resolved second image, style and scale plus the original
        // changed bits. After a default pass it is therefore called with firstImage in the
        // second-image slot and scale 1.
        RecomposeScopeImpl scope = composerImpl.Ii1L1li1IILi1();
        if (scope != null) {
            scope.IlLL11iiiIlLL = new ImageRecomposeLambda(checked, modifier, scale, width, height, firstImage, resolvedSecondImage, thirdImage, fourthImage,
                    padding, resolvedStyle, changed);
        }
    }

    /**
     * Same structure as drawAnimatedImages with four colors instead of images. Here a group is
     * compared only when the caller left it zero in changed, so checked is compared only if
     * (changed & 6) == 0.
     */
    public static final void drawAnimatedColors(boolean checked, Modifier modifier, float scale, float width, float height, long firstColor, long secondColor, long thirdColor, long fourthColor, float padding, TextStyle style, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.I1iIIilLII1ii(-342264805);
        int checkedDirty;
        if ((changed & 6) == 0) {
            checkedDirty = (composerImpl.ILIi1L11I1l(checked) ? 4 : 2) | changed;
        } else {
            checkedDirty = changed;
        }
        int dirty = ((changed & 0x30) == 0 ? checkedDirty | (composerImpl.I11iLlLIiIi1l(modifier) ? 32 : 16) : checkedDirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.IiiiiI1li(width) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.IiiiiI1li(height) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.ILIlLiLl1I(firstColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.ILIlLiLl1I(secondColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.ILIlLiLl1I(thirdColor) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.ILIlLiLl1I(fourthColor) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.IiiiiI1li(padding) ? 536870912 : 268435456;
        }
        TextStyle resolvedStyle;
        if (composerImpl.Il1iIlL1L(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composerImpl.IIiiL1IiiiL();
            // Without valid defaults the style falls back to the local text style and the scale to 1
            if ((changed & 1) != 0 && !composerImpl.iLiLlLLIl1()) {
                composerImpl.Ill1L1lILi1();
                resolvedStyle = style;
            } else {
                resolvedStyle = (TextStyle) composerImpl.II1LlI1i(TextKt.i1lLLiILI);
                scale = 1.0F;
            }
            composerImpl.iiiI1llli();
            float thumbRadius = height / 2 - padding;
            float thumbOffsetPx;
            // Unlike drawAnimatedImages this uses thumbRadius instead of thumbSize. Height 32,
            // padding 4 and width 52 give 52 - 12 - 4 = 36 when checked and 12 + 4 = 16 when
            // unchecked.
            if (checked) {
                composerImpl.IliiL1LliI1i(1796028276);
                thumbOffsetPx = ((Density) composerImpl.II1LlI1i(CompositionLocalsKt.iLlll1lIIL)).toPx_0680j_4(width - thumbRadius - padding);
                composerImpl.IiIiiiIlLIiLl(false);
            } else {
                composerImpl.IliiL1LliI1i(1796031948);
                thumbOffsetPx = ((Density) composerImpl.II1LlI1i(CompositionLocalsKt.iLlll1lIIL)).toPx_0680j_4(thumbRadius + padding);
                composerImpl.IiIiiiIlLIiLl(false);
            }

            State thumbOffset = AnimateAsStateKt.IlLL11iiiIlLL(thumbOffsetPx, null, null, composerImpl, 3072, 22);
            TextMeasurer textMeasurer = TextMeasurerHelperKt.i1lLLiILI(0, composerImpl, 1);
            Object remembered = composerImpl.IiIIL11IIlL1l();
            Composer$Companion$Empty$1 empty = Composer.Companion.i1lLLiILI;
            if (remembered == empty) {
                remembered = SnapshotStateKt.ILill1111LIIi(null);
                composerImpl.Il1LL1lLLIl(remembered);
            }

            MutableState firstState = (MutableState) remembered;
            Object rememberedSecond = composerImpl.IiIIL11IIlL1l();
            if (rememberedSecond == empty) {
                rememberedSecond = SnapshotStateKt.ILill1111LIIi(null);
                composerImpl.Il1LL1lLLIl(rememberedSecond);
            }

            MutableState secondState = (MutableState) rememberedSecond;
            Modifier canvasModifier = ScaleKt.scale(SizeKt.IiiiiI1li(modifier, width, height), scale, scale);
            // checked and the four colors count as changed when their groups hold the higher value
            // (4, 131072, 1048576, 8388608, 67108864). Height and padding are taken as changed
            // when their groups read 16384 or 536870912. They are compared again only when the
            // group, xored with its mask, exceeds that value. thumbRadius, thumbOffset, measurer
            // and style are compared directly.
            boolean invalid = (dirty & 0xe) == 4 | (0x1c00000 & dirty) == 8388608 | (0xe000000 & dirty) == 67108864
                    | ((0xe000 & dirty ^ 0x6000) > 16384 && composerImpl.IiiiiI1li(height) || (dirty & 0x6000) == 16384)
                    | (0x70000 & dirty) == 131072 | (0x380000 & dirty) == 1048576 | composerImpl.IiiiiI1li(thumbRadius)
                    | composerImpl.I11iLlLIiIi1l(thumbOffset) | ((0x70000000 & dirty ^ 0x30000000) > 536870912 && composerImpl.IiiiiI1li(padding)
                    || (dirty & 0x30000000) == 536870912) | composerImpl.I11iLlLIiIi1l(textMeasurer) | composerImpl.I11iLlLIiIi1l(resolvedStyle);
            Object onDraw = composerImpl.IiIIL11IIlL1l();
            if (invalid || onDraw == empty) {
                onDraw = new ColorDrawLambda(checked, thirdColor, fourthColor, height, firstColor, secondColor, thumbRadius, thumbOffset, firstState, secondState, padding, textMeasurer,
                        resolvedStyle);
                composerImpl.Il1LL1lLLIl(onDraw);
            }

            CanvasKt.Canvas(canvasModifier, (Function1) onDraw, composerImpl, 0);
        } else {
            composerImpl.Ill1L1lILi1();
            resolvedStyle = style;
        }

        // The restart lambda receives the resolved style and scale together with the original
        // changed bits.
        RecomposeScopeImpl scope = composerImpl.Ii1L1li1IILi1();
        if (scope != null) {
            scope.IlLL11iiiIlLL = new TextLambda(checked, modifier, scale, width, height, firstColor, secondColor, thirdColor, fourthColor, padding, resolvedStyle, changed);
        }
    }
}
