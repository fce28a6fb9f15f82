/*
 * Final stream state holding the finished File; equality, hash code and text depend only on that
 * file, so instances with equal files are equal.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

import java.io.File

class StreamComplete(
    @JvmField val file: File
) : StreamState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StreamComplete) return false

        if (file != other.file) return false

        return true
    }

    override fun hashCode(): Int {
        return file.hashCode()
    }

    override fun toString(): String {
        return "Complete(file=$file)"
    }
}
