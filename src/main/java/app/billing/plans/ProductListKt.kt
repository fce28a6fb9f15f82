/*
 * Renders a purchase panel of four product tiles pinned to the corners of one fixed-size box, with
 * every dimension picked from a tablet or phone value by DeviceConfig.LayoutFlags.isTablet and
 * converted by UnitConverter. ProductGrid gives each ProductItem a price string and a fixed
 * ProductType. Each tile draws a grey strip with an icon and the type's amount, placed by
 * ProductMeasurePolicy, above a button showing the price. Tapping a button reports that tile's
 * ProductType through the shared onItemClick callback.
 */
package app.billing.plans

import app.device.DeviceConfig
import app.ui.unit.UnitConverter
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import animated.text.StyledButton
import app.format.formatWith
import app.premium.ui.ProductType
import app.resources2.DrawableResources
import app.theme.AppThemeFonts
import app.theme.ThemeColors
import app.theme.Dimens
import org.jetbrains.compose.resources.painterResource

/**
 * Shows four fixed product tiles. Each productNMoney string labels the ProductN tile, and
 * onItemClick receives the tapped tile's ProductType.
 */
@Composable
internal fun ProductGrid(
    product1Money: String,
    product2Money: String,
    product3Money: String,
    product4Money: String,
    modifier: Modifier,
    onItemClick: (ProductType) -> Unit,

    ) {
    // The box is larger than two tiles side by side, so the corner-aligned tiles leave a gap
    // between them. On phones that gap is 324 - 2×155 = 14 across and 225 - 2×105 = 15 down. On
    // tablets it is 488 - 2×232 = 24 and 338 - 2×158 = 22.
    Box(
        modifier = modifier
            .size(
                UnitConverter.toPixels(
                    if (DeviceConfig.LayoutFlags.isTablet) 488 else 324
                ),
                UnitConverter.toPixels(
                    if (DeviceConfig.LayoutFlags.isTablet) 338 else 225
                )
            ),
        contentAlignment = Alignment.TopStart,
    ) {

        // Each tile is pinned to one corner of the box by align, so the four do not overlap while
        // the box stays at least two tiles wide and tall. This first one sits top left.
        ProductItem(
            money = product1Money,
            type = ProductType.Product1,
            modifier = Modifier
                .semantics { }
                .align(Alignment.TopStart),
            onItemClick = onItemClick
        )


        // Second tile, top right. All tiles share the same onItemClick, so only the ProductType
        // passed here tells the caller which tile was tapped.
        ProductItem(
            money = product2Money,
            type = ProductType.Product2,
            modifier = Modifier
                .semantics { }
                .align(Alignment.TopEnd),
            onItemClick = onItemClick
        )

        // Third tile, bottom left.
        ProductItem(
            money = product3Money,
            type = ProductType.Product3,
            modifier = Modifier
                .semantics { }
                .align(Alignment.BottomStart),
            onItemClick = onItemClick
        )


        // Fourth tile, bottom right.
        ProductItem(
            money = product4Money,
            type = ProductType.Product4,
            modifier = Modifier
                .semantics {}
                .align(Alignment.BottomEnd),
            onItemClick = onItemClick
        )


    }
}

/**
 * Draws one tile: a white rounded card holding the icon-and-amount strip above a price button. The
 * type chooses the icon and the amount text. The money string appears only as the button label,
 * unchanged.
 */
@Composable
internal fun ProductItem(
    money: String,
    type: ProductType,
    modifier: Modifier,
    onItemClick: (ProductType) -> Unit
) {
    // Column centers its children horizontally, so the 145-wide strip leaves 5 on each side of the
    // 155-wide phone tile. Stacked heights on phones are 5 + 55 + 7 + 30 = 97 of 105, and on
    // tablets 7.5 + 82.76 + 11 + 45 = 146.26 of 158, so the content fits with space left at the
    // bottom.
    Column(
        modifier = modifier
            .size(
                UnitConverter.toPixels(
                    if (DeviceConfig.LayoutFlags.isTablet) 232 else 155
                ),
                UnitConverter.toPixels(
                    if (DeviceConfig.LayoutFlags.isTablet) 158 else 105
                ),
            )
            .background(
                ThemeColors.colorWhite,
                RoundedCornerShape(UnitConverter.toPixels(10)),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The Image must be emitted first and the Text second, because ProductMeasurePolicy reads
        // the image as measurables[0] and the text as measurables[1]. Reordering or adding
        // children would change which child gets which position.
        Layout(
            content = {
                Image(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(
                            UnitConverter.toPixels(
                                if (DeviceConfig.LayoutFlags.isTablet) 60 else 40
                            ),
                        ),
                    painter = painterResource(
                        when (type) {
                            ProductType.Product1 -> DrawableResources.product1Icon
                            ProductType.Product2 -> DrawableResources.product2Icon
                            ProductType.Product3 -> DrawableResources.product2Icon
                            ProductType.Product4 -> DrawableResources.product4Icon
                            // Any other type shows neither image nor text
                            else -> return@Layout
                        }
                    ),
                    contentDescription = null,
                    contentScale = ContentScale.FillHeight,
                )



                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = type.amount.formatWith("x"),
                    style = TextStyle(
                        fontSize = if (DeviceConfig.LayoutFlags.isTablet)
                            UnitConverter.dpToTextUnit(24)
                        else
                            UnitConverter.dpToTextUnit(16),
                        color = Color(0xFF2B2B2B),
                        fontFamily = AppThemeFonts.appFontFamily(),
                        fontWeight = FontWeight.Normal
                    ),
                )


            },
            modifier = Modifier
                .padding(
                    top =
                        if (DeviceConfig.LayoutFlags.isTablet)
                            UnitConverter.toPixels(7.5f)
                        else
                            UnitConverter.toPixels(5)
                )
                .size(
                    if (DeviceConfig.LayoutFlags.isTablet)
                        UnitConverter.toPixels(217.25f)
                    else
                        UnitConverter.toPixels(145),
                    if (DeviceConfig.LayoutFlags.isTablet)
                        UnitConverter.toPixels(82.76f)
                    else
                        UnitConverter.toPixels(55)

                )
                .background(
                    Color(0xFFF0F0F0),
                    RoundedCornerShape(UnitConverter.toPixels(5))
                ),
            measurePolicy = ProductMeasurePolicy,
        )
        // Only this button calls onItemClick; the icon strip above has no click handling. The
        // callback receives the tile's own type, captured here.
        StyledButton(
            onClick = { onItemClick(type) },
            modifier = Modifier
                .padding(
                    top = UnitConverter.toPixels(
                        if (DeviceConfig.LayoutFlags.isTablet) 11 else 7
                    )
                )
                .size(
                    UnitConverter.toPixels(
                        if (DeviceConfig.LayoutFlags.isTablet) 194 else 130
                    ),
                    UnitConverter.toPixels(
                        if (DeviceConfig.LayoutFlags.isTablet) 45 else 30
                    )
                ),
        ) {
            Text(text = money)
        }
    }
}
