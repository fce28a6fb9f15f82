/*
 * Renders ScreenContentLambda inside SharedTransitionHost, passing along the
 * related-recommendation data, the visible rectangle and the item click callback.
 */
package app.sheet

import app.ui.screens.ScreenContentLambda
import app.transition.SharedTransitionHost
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import com.melnelia.shared.data.model.RelatedRecommendData

@Composable
fun RelatedItems(modifier: Modifier = Modifier,
                 detail: RelatedRecommendData,
                 visibleRect: Rect,
                 onClickItem: (String) -> Unit
){
    SharedTransitionHost {
        ScreenContentLambda(onClickItem, detail, visibleRect)
    }
}
