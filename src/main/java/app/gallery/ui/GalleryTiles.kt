package app.gallery.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import com.melnelia.shared.data.model.MyGalleryData

/** My gallery's items: the pictures of the finished and the in-progress lists. */
typealias UserInfo = MyGalleryData

/**
 * The tile [Content] in the compiled form the grid's item lambda ([GalleryGridItems]) calls it in:
 * a null [modifier] is the default one.
 */
fun GalleryColorItem(
    detail: MyGalleryData,
    visibleRect: Rect,
    modifier: Modifier?,
    isGalleryClick: Boolean,
    onLongClick: (Any?) -> Unit,
    onClickItem: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val tile: @Composable () -> Unit = {
        Content(detail, visibleRect, modifier ?: Modifier, isGalleryClick, onLongClick, onClickItem)
    }
    // A composable lambda made outside composition is a ComposableLambda, called here in compiled form.
    (tile as ComposableLambda).invoke(composer, 0)
}
