/*
 * Adapts a shadow drawer to a cache-draw block: each call builds a ShadowDrawer from the stored
 * blur radius, spread, shape, offset and color plus the given CacheDrawScope, and registers it as
 * the content-draw callback.
 */
package app.draw

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

class CachedShapeDrawer(
    private val blurRadius: Dp,
    private val spread: Dp,
    private val shape: Shape,
    private val offset: DpOffset,
    private val color: Color
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(cacheDrawScope: CacheDrawScope): DrawResult {
        // The drawer gets the cache scope itself and is created anew on every invoke.
        return cacheDrawScope.onDrawWithContent(
            ShadowDrawer(
                blurRadius,
                spread,
                shape,
                cacheDrawScope,
                color,
                offset
            )
        )
    }
}
