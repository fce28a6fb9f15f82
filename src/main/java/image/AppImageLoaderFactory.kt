/*
 * Gives Coil's singleton its image loader: a default-configured one, built from the context this
 * factory holds.
 */
package image

import android.content.Context
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader

/** Builds the app-wide Coil image loader. */
class AppImageLoaderFactory(private val context: Context) : SingletonImageLoader.Factory {
    /**
     * Builds from the held context and ignores the one Coil passes in.
     */
    override fun newImageLoader(context: PlatformContext): ImageLoader =
        ImageLoader.Builder(this.context).build()
}
