/*
 * Supplies three composable lambda bodies, chosen by caseIndex: a centered top-bar logo, the
 * premium and rating list entries, and an animated-content body that composes nothing. Each case
 * casts its three raw arguments to a scope, the Composer and a change mask. It then either
 * composes or skips its group, depending on the mask. Click handlers and semantics lambdas are
 * kept in the composer's remembered slots, which are read in a fixed order, so they survive
 * recomposition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.settings.toggle

import app.premium.ui.PremiumPageAction
import app.resources2.AppDrawables
import app.resources2.AppStrings
import app.settings.compose.SettingsLambda
import app.theme.ThemeColors
import app.ui.items.IconItem
import app.theme.Dimens
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import app.functions.AnimatedContentFunction
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

internal class SettingsScreenContent(private val caseIndex: Int) : AnimatedContentFunction {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex) {

        // Top bar logo image
        0 -> {
            p1 as BoxScope
            p2 as Composer
            // If neither 0x2 nor 0x4 is set, the caller gave no change information for the
            // BoxScope, so it is checked here. The mask gets 0x4 when the scope changed and 0x2
            // when it did not.
            var mask = p3 as Int
            if (mask and 0x6 == 0) {
                mask = mask or if (p2.changed(p1)) 0x4 else 0x2
            }
            // Skips only when the masked bits equal 0x12. For example, 0x16 masks to 0x12 and
            // skips, while 0x14 masks to 0x10 and composes.
            if (p2.shouldExecute(mask and 0x13 != 0x12, mask and 0x1)) {
                val resource = AppDrawables.topBarLogo.value as DrawableResource
                val painter = p2.call { painterResource(resource) }

                // Composer.Empty means nothing is stored yet. The semantics lambda is created on
                // the first composition, and the same instance is reused afterwards.
                var semanticAction = p2.rememberedValue()
                if (semanticAction === Composer.Empty) {
                    semanticAction = SettingsLambda(13)
                    p2.updateRememberedValue(semanticAction)
                }
                // align is a BoxScope extension, hence the with(p1) receiver.
                val alignedModifier = with(p1) {
                    Modifier.semantics(false, semanticAction as SemanticsPropertyReceiver.() -> Unit)
                        .align(Alignment.Center)
                }

                Dimens.NONE
                p2.call { Image(
                    painter,
                    null,
                    alignedModifier.size(
                        Dimens.dp(125),
                        Dimens.dp(40)
                    ),
                ) }
            } else p2.skipToGroupEnd()
            Unit
        }

        // Premium and rating entries of the settings list
        1 -> {
            p1 as ColumnScope
            p2 as Composer
            val mask = p3 as Int
            // This case only compares bits 0x11 against 0x10 and never tests whether the
            // ColumnScope changed.
            if (p2.shouldExecute(mask and 0x11 != 0x10, mask and 0x1)) {
                val premiumLabel = p2.call { stringResource(
                    AppStrings.premium) }
                val ratingLabel = p2.call { stringResource(
                    AppStrings.rating) }

                val premiumIcon = AppDrawables.premiumIcon.value as DrawableResource
                val premiumRes = AppStrings.premium
                // The premium click handler is rebuilt when the resolved label changes or when
                // nothing is stored yet. Otherwise IconItem receives the same instance.
                val premiumChanged = p2.changed(premiumLabel)
                var premiumOnClick = p2.rememberedValue()
                if (premiumChanged || premiumOnClick === Composer.Empty) {
                    premiumOnClick = PremiumPageAction(premiumLabel, 0x4)
                    p2.updateRememberedValue(premiumOnClick)
                }
                p2.call { IconItem(
                    premiumIcon,
                    premiumRes,
                    onClickItem = premiumOnClick as () -> Unit,
                ) }

                val ratingIcon = AppDrawables.ratingIcon.value as DrawableResource
                val ratingRes = AppStrings.rating
                // Remembered slots are read in call order. Reordering these three rememberedValue
                // reads would give each one another's stored object.
                var ratingModifier = p2.rememberedValue()
                if (ratingModifier === Composer.Empty) {
                    ratingModifier = SettingsLambda(12)
                    p2.updateRememberedValue(ratingModifier)
                }
                // Only the rating entry gets a semantics modifier; the premium entry passes no
                // modifier.
                val ratingItemModifier = Modifier.semantics(
                    false, ratingModifier as SemanticsPropertyReceiver.() -> Unit
                )

                val ratingChanged = p2.changed(ratingLabel)
                var ratingOnClick = p2.rememberedValue()
                if (ratingChanged || ratingOnClick === Composer.Empty) {
                    ratingOnClick = PremiumPageAction(ratingLabel, 0x5)
                    p2.updateRememberedValue(ratingOnClick)
                }
                p2.call { IconItem(
                    ratingIcon,
                    ratingRes,
                    ratingItemModifier,
                    ratingOnClick as () -> Unit,
                ) }
            } else p2.skipToGroupEnd()
            Unit
        }

        else -> {
            // Any caseIndex other than 0 or 1 lands here. The casts throw if the arguments have
            // other types, and nothing is composed.
            p1 as AnimatedVisibilityScope
            p2 as Composer
            p3 as Int
            Unit
        }
    }
}

/** Runs a composable [block] in the composition this composer writes (a composable call in compiled form). */
@Suppress("UNCHECKED_CAST")
private fun <T> Composer.call(block: @Composable () -> T): T = (block as (Composer, Int) -> T)(this, 0)
