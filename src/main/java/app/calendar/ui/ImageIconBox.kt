/*
 * Draws a single decorative icon, centered in a box that fills the space its parent gives it.
 */
package app.calendar.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics

import app.draw.withoutIndication
import app.resources2.AppResources
import app.theme.Dimens.elevationMedium
import app.ui.unit.scaledDp

import org.jetbrains.compose.resources.painterResource

internal object ImageIconBox {

    @Composable
    fun drawIcon() {
        // Filling the parent and centering the content keeps the icon in the middle of any size
        // the caller allots.
        Box(modifier = Modifier.withoutIndication().fillMaxSize(), contentAlignment = Alignment.Center) {
            // The painter comes from the icon drawable key in AppResources.
            val dsPainter = painterResource(AppResources.ImageResourceKeys.iconDrawable.value)
            // A null description plus hidden semantics keeps screen readers silent about this
            // icon, and Crop fills the 40-unit square, cutting off whatever part of the image does
            // not fit that shape.
            Image(
                painter = dsPainter,
                contentDescription = null,
                modifier = Modifier.semantics { hideFromAccessibility() }.padding(start = elevationMedium, top = 10.scaledDp).size(40.scaledDp),
                contentScale = ContentScale.Crop
            )
        }
    }
}
