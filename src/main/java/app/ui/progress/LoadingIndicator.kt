package app.ui.progress

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ads.BannerAd
import app.billing.model.BillingStore
import app.resources2.Res
import app.resources2.logo
import app.device.LayoutFlags as DeviceInfo
import app.theme.ThemeColors
import app.ui.unit.UnitConverter
import app.theme.Dimens
import org.jetbrains.compose.resources.painterResource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.unit.dp

@Composable
fun LoadingIndicator(modifier: Modifier = Modifier, running: Boolean = true) {
    // Children of a Box stack, so the banner is drawn over the logo box.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The logo size in dp comes from UnitConverter.toPixels. It is 147 by 39 on a large screen and
        // 98 by 28 otherwise.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(Dimens.NONE.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The logo is drawn larger when DeviceInfo reports a large screen.
            Icon(
                painter = painterResource(Res.drawable.logo),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(
                        UnitConverter.toPixels(if (DeviceInfo.isLargeScreen) 147 else 98),
                        UnitConverter.toPixels(if (DeviceInfo.isLargeScreen) 39 else 28),
                    ),
                tint = Color.Unspecified,
            )
        }

        // The banner is added only when BillingStore.hasPremiumAccess() returns false, so premium users
        // see the logo alone.
        if (!BillingStore.hasPremiumAccess()) {
            BannerAd(
                Modifier
                    .fillMaxWidth(1f)
                    .wrapContentHeight(),
                ThemeColors.bannerBackground,
            )
        }
    }
}
