/*
 * Draws a clickable image for a ColorDetail as an AnimatedContentFunction body: invoke takes the
 * Composer from its second argument, loads a drawable painter and builds a modifier from a
 * semantics block, SizeKt and PaddingKt calls and a debounced click. Two values live in the
 * composer's remember slots and are read in a fixed order: the shared WatermarkSemanticsBlock,
 * then a ColorDetailClick bound to colorDetail and likeState.
 */
package SyroRel

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import click.ColorDetailClick
import app.device.LayoutFlags
import app.theme.Dimens
import functions.AnimatedContentFunction
import app.data.color.ColorDetail
import modifier.debouncedClickable
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ImageResourcesKt
import app.resources2.AppResources
import app.ui.unit.UnitConverter

class ColorDetailAnimatedIcon(val colorDetail: ColorDetail, val likeState: MutableState<Boolean>) : AnimatedContentFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val painterResource = ImageResourcesKt.painterResource(AppResources.DrawableResources.value as DrawableResource, composer, 0)
        // Remember slots are matched by call order, so this read must stay before the onClick read
        // below; on first composition the slot is Composer.Empty and gets filled once.
        var semanticsBlock = composer.rememberedValue()
        if (semanticsBlock === Composer.Empty) {
            semanticsBlock = WatermarkSemanticsBlock
            composer.updateRememberedValue(semanticsBlock)
        }
        val semanticsModifier = SemanticsModifierKt.semantics(
            Modifier,
            false,
            semanticsBlock as Function1<SemanticsPropertyReceiver, Unit>
        )
        // The size argument is 105 when LayoutFlags.isExpanded and 91 otherwise, passed through
        // UnitConverter.toPixels before Dimens.iconPadding() is applied.
        val paddedModifier = PaddingKt.II1IlLi1iL(
            SizeKt.IliiL1LliI1i(semanticsModifier, UnitConverter.toPixels(if (LayoutFlags.isExpanded) 105 else 91)),
            Dimens.iconPadding()
        )

        val detail = colorDetail
        // A true result here, or a still-empty slot, builds and stores a new ColorDetailClick;
        // otherwise the remembered handler is reused.
        val detailChanged = composer.I1ilLlllLLLL(detail)
        var onClick = composer.rememberedValue()
        if (detailChanged || onClick === Composer.Empty) {
            onClick = ColorDetailClick(2, detail, likeState)
            composer.updateRememberedValue(onClick)
        }

        ImageKt.Image(
            painterResource,
            null,
            paddedModifier.debouncedClickable(onClick = onClick as () -> Unit),
            null,
            null,
            0.0f,
            null,
            composer,
            56,
            120,
        )
        return Unit
    }
}
