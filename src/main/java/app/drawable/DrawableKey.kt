/*
 * A load result that compares by value, treating two keys as equal when drawable, flag and size
 * all match.
 */
package app.drawable

import android.graphics.drawable.Drawable
import app.format.TextUtils2
import app.image.io.IntUtils

class DrawableKey(@JvmField val drawable: Drawable, @JvmField val flag: Boolean, @JvmField val size: Int) : LoadResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawableKey) return false

        return (drawable == other.drawable
                && flag == other.flag
                && size == other.size)
    }

    override fun hashCode(): Int {
        // Every hash input is also an equality field, so equal keys always produce equal hashes.
        val result = TextUtils2.hashCombineBoolean(drawable.hashCode() * 31, 31, flag)
        return IntUtils.hashOf(size) + result
    }
}
