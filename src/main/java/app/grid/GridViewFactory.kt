package app.grid

import app.bitmap.MosaicShadowRenderer
import app.bitmap.SvgRenderer
import app.render.RenderCallbacks

/** Creates the renderer for an [InterstitialCallbacks]: variant 0 builds a
 *  [MosaicShadowRenderer] with its listener attached, any other variant an
 *  [SvgRenderer]. */
class GridViewFactory(
    val owner: InterstitialCallbacks,
    val variant: Int
) : () -> Any {

    override fun invoke(): Any {
        when (variant) {
            0 -> {
                val renderer = MosaicShadowRenderer(owner.context, owner.scope, owner.container, owner)
                val listener = RenderCallbacks(owner, 13)
                // The listener is attached before the renderer is handed out.
                renderer.listener = listener
                return renderer
            }
            else -> {
                // No listener is attached to this renderer.
                return SvgRenderer(owner.container, owner)
            }
        }
    }
}
