/*
 * Draws a full-width top bar with a back icon at the start edge and a more icon at the end edge,
 * each passing its click to a callback supplied by the caller through throttledClickable.
 */
package ValneLix

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import app.draw.throttledClickable
import app.draw.withoutIndication
import org.jetbrains.compose.resources.painterResource
import app.resources2.AppResources
import app.resources2.back
import app.resources2.more
import app.theme.Dimens

@Composable
fun TopBar(
    modifier: Modifier,
    onBackClick: () -> Unit,
    onClickMore: () -> Unit
) {
    // Each Icon sets its own align, so the two icons sit at opposite edges of the parent's full
    // width and the box's centered alignment never places them.
    Box(modifier = modifier.fillMaxWidth().withoutIndication(),contentAlignment = Alignment.Center){
        // Padding comes before size, so it offsets the icon from the edge while the clickable area
        // covers only the sized icon; Color.Unspecified keeps the drawable's own colors.
        Icon(
            painter = painterResource(AppResources.DrawableResources.back),
            contentDescription = null,
            modifier = Modifier.semantics {  }.align(Alignment.CenterStart)
                .padding(start = Dimens.marginMedium).size(Dimens.radiusMedium).throttledClickable{onBackClick.invoke()},
            tint = Color.Unspecified
        )

        // Mirrors the back icon, using end padding and end alignment.
        Icon(
            painter = painterResource(AppResources.DrawableResources.more),
            contentDescription = null,
            modifier = Modifier.semantics {  }.align(Alignment.CenterEnd)
                .padding(end = Dimens.marginMedium).size(Dimens.radiusMedium).throttledClickable{
                    onClickMore.invoke()
                },
            tint = Color.Unspecified
        )
    }
}
