/*
 * Static helpers for several unrelated tasks: big-endian byte encoding of numbers and UTF-8 text,
 * character interleaving, turning Kotlin values into org.json trees, and Compose list helpers. It
 * also detects emulators from Build strings, deletes a directory's contents with okio, requests
 * legacy storage permission, and expands run lengths into a boolean array. The helpers do not call
 * one another. The only shared state is in PermissionLauncherHolder: requestStoragePermission
 * stores the caller's callback there before it launches the permission request.
 */
package app.utils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import io.bidmachine.AppContextHolder
import app.share.PermissionLauncherHolder
import kotlinx.coroutines.CoroutineScope
import loadmore.ui.LoadMoreController
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.StandardCharsets
import java.util.EnumMap
import kotlin.coroutines.CoroutineContext
import okio.FileSystem
import okio.Path
import org.json.JSONArray
import org.json.JSONObject

// Members that name classes missing from the program (SDK bridges, script and barcode
// helpers, Writer) stand in AdUtilsUnbuiltCases.kt, left out of the build.
abstract class AdUtils {

    companion object {

        @JvmStatic
        fun floatToBytes(value: Float): ByteArray {
            // Writes the raw IEEE 754 bits, so 1.0f becomes 0x3F800000 and then the bytes 3F 80 00
            // 00.
            return ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putFloat(value).array()
        }

        @JvmStatic
        fun intToBytes(value: Int): ByteArray {
            // Puts the most significant byte first, so 1 gives 00 00 00 01 and -1 gives FF FF FF
            // FF.
            return ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(value).array()
        }

        @JvmStatic
        fun longToBytes(value: Long): ByteArray {
            // Gives eight bytes, most significant first, so 256L ends in 01 00.
            return ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN).putLong(value).array()
        }

        @JvmStatic
        fun toUtf8Bytes(s: String): ByteArray {
            // Characters outside ASCII expand to several bytes, so "é" alone yields two.
            return s.toByteArray(StandardCharsets.UTF_8)
        }

        @JvmStatic
        fun interleave(str1: String, str2: String): String {
            // str1 must be the same length as str2 or exactly one longer. "abc" with "xy" gives
            // "axbyc", and "ab" with "abc" throws.
            val lengthDifference = str1.length - str2.length
            if (lengthDifference < 0 || lengthDifference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }

            val result = StringBuilder(str1.length + str2.length)
            for (i in str1.indices) {
                result.append(str1[i])
                // This is false only on the last step when str1 is one longer, so its final
                // character is appended without a partner.
                if (str2.length > i) {
                    result.append(str2[i])
                }
            }
            return result.toString()
        }

        @JvmStatic
        fun wrapForJson(value: Any?): Any {
            // Converts recursively. Null becomes JSONObject.NULL, and maps keep only entries with
            // String keys. Iterables and arrays become JSONArray, and enums become their name. Any
            // other value goes to JSONObject.wrap, with NULL used when that returns null.
            return when (value) {
                null -> JSONObject.NULL
                is JSONObject, is JSONArray -> value
                is Map<*, *> -> JSONObject().apply {
                    for ((k, v) in value) {
                        if (k is String) put(k, wrapForJson(v))
                    }
                }

                is Iterable<*> -> JSONArray().apply {
                    for (item in value) {
                        put(wrapForJson(item))
                    }
                }

                is Array<*> -> wrapForJson(value.toList())
                is Enum<*> -> value.name
                is Boolean, is Number, is String -> value
                else -> JSONObject.wrap(value) ?: JSONObject.NULL
            }
        }

        @JvmStatic
        @Composable
        fun rememberLoadMoreState(
            coroutineScope: CoroutineScope,
            gridState: LazyGridState,
            onLoadMoreListener: (Any?) -> Unit
        ): LoadMoreController {
            // The saver stores nothing, so after restore a new controller is built from the
            // arguments of that composition. The arguments are not keys, so passing new ones later
            // does not replace the remembered controller.
            return rememberSaveable(
                saver = listSaver<LoadMoreController, Any>(
                    save = { emptyList() },
                    restore = { LoadMoreController(coroutineScope, gridState, onLoadMoreListener) }
                )
            ) {
                LoadMoreController(coroutineScope, gridState, onLoadMoreListener)
            }
        }

        @JvmStatic
        fun isIndexVisible(state: LazyListState, index: Int): Boolean {
            val layoutInfo = state.layoutInfo

            val firstVisible = state.firstVisibleItemIndex
            // With no visible items at all, nothing counts as visible.
            val lastItem = layoutInfo.visibleItemsInfo.lastOrNull() ?: return false
            val lastVisible = lastItem.index

            if (index < firstVisible || index > lastVisible) return false

            // Assumes visibleItemsInfo runs without gaps from firstVisible, and the following
            // bounds check guards that lookup.
            val relativeIndex = index - firstVisible
            val visibleItems = layoutInfo.visibleItemsInfo
            if (relativeIndex < 0 || relativeIndex >= visibleItems.size) return false

            val itemInfo = visibleItems[relativeIndex]
            val viewportSize = layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset

            // An item taller than the viewport can never be fully shown, so it is reported as not
            // visible.
            if (itemInfo.size > viewportSize) return false

            return when (index) {
                // The first item counts only when it is not scrolled at all. For the last item,
                // its end must fit in the viewport: offset 900 plus size 150 is 1050, which
                // exceeds a 1000 viewport, so the result is false.
                firstVisible -> state.firstVisibleItemScrollOffset == 0
                lastVisible -> lastItem.offset + lastItem.size <= viewportSize
                else -> true
            }
        }

        @JvmStatic
        fun isEmulator(): Boolean {
            // Any single match is enough. Because && binds tighter than ||, brand and device must
            // both start with "generic" together.
            return (Build.FINGERPRINT.startsWith("generic")
                    || Build.FINGERPRINT.startsWith("unknown")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.MANUFACTURER.contains("Genymotion")
                    || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                    || "google_sdk" == Build.PRODUCT)
        }

        @JvmStatic
        fun deleteRecursively(fileSystem: FileSystem, path: Path) {
            // Keeps only the first failure, carries on with the remaining children, and throws
            // that failure once the loop ends. The path itself is never deleted, only what it
            // contains.
            var error: IOException? = null
            val children = try {
                // A missing directory makes the call do nothing.
                fileSystem.list(path)
            } catch (e: FileNotFoundException) {
                null
            }

            if (children != null) {
                for (child in children) {
                    try {
                        // Subdirectories are emptied first so each one is empty when delete runs
                        // on it.
                        if (fileSystem.metadata(child).isDirectory) {
                            deleteRecursively(fileSystem, child)
                        }
                        fileSystem.delete(child)
                    } catch (e: IOException) {
                        if (error == null) error = e
                    }
                }
            }

            if (error != null) {
                throw error
            }
        }

        @JvmStatic
        fun requestStoragePermission(callback: (Boolean) -> Unit) {
            // From Android 10 the permission is not requested and access is reported as granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                callback(true)
                return
            }
            // Needs a live activity; a finishing or destroyed one, or none, reports false.
            val context = AppContextHolder.activity
                ?.takeUnless { it.isFinishing || it.isDestroyed }

            if (context == null) {
                callback(false)
                return
            }

            val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                callback(true)
                return
            }

            // Replaces any callback stored earlier, so the permission result reaches this caller.
            PermissionLauncherHolder.callback = callback
            PermissionLauncherHolder.launcher?.launch(permission)
        }

        @JvmStatic
        fun fillAlternating(
            bitArray: BooleanArray,
            start: Int,
            pixels: IntArray,
            startColor: Boolean
        ): Int {
            // Fills runs of alternating values, starting at start, and returns the number of
            // entries written. Runs [2,3] with startColor true write T,T,F,F,F and return 5.
            // bitArray needs at least start plus that total entries. A zero-length run writes
            // nothing but still flips the value.
            var index = start
            var color = startColor
            var totalPixels = 0

            for (pixel in pixels) {
                for (j in 0 until pixel) {
                    bitArray[index++] = color
                }
                totalPixels += pixel
                color = !color
            }
            return totalPixels
        }
    }
}
