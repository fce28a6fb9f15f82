package app.draw

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Shape

class CachedShapeDrawer(
    private val cornerRadius: Float,
    private val strokeWidth: Float,
    private val shape: Shape,
    private val fillColor: Long,
    private val borderColor: Long
) : (CacheDrawScope) -> DrawResult {
    /**
     * The cache scope rebuilds this drawer only when the size or state read during the cache block
     * changes, not on every frame.
     */
    override fun invoke(cacheDrawScope: CacheDrawScope): DrawResult {
        return cacheDrawScope.onDrawBehind(
            ShadowDrawer(
                cornerRadius,
                strokeWidth,
                shape,
                cacheDrawScope,
                fillColor,
                borderColor
            )
        )
    }
}
