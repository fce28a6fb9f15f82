/*
 * Decodes an image file into a Bitmap, returning null instead of throwing, and hands a value to a
 * LoadCallback.
 */
package io.bidmachine.rendering.internal.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.facebook.appevents.iLIIL1IiL1i
import io.bidmachine.rendering.LoadCallback

import java.io.File

internal class FileBitmapDecoder {

    suspend fun decode(input: File?, options: BitmapFactory.Options): Bitmap? =
        if (input != null && iLIIL1IiL1i.iILLIILii(input) && input.length() > 0) {
            try {
                BitmapFactory.decodeFile(input.path, options)
            } catch (error: Throwable) {
                null
            }
        } else {
            null
        }

    fun deliver(resource: LoadCallback, value: Any?) {
        // onSuccess is called whatever the value is, including null.
        resource.onSuccess(value)
    }
}
