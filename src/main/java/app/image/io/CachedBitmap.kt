/*
 * Pairs a BitmapDrawable with its isCached flag; BitmapLoader.loadBitmap returns this type.
 */
package app.image.io

import android.graphics.drawable.BitmapDrawable

data class CachedBitmap(
    val bitmap: BitmapDrawable,
    val isCached: Boolean
)
