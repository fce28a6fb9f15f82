package extensions

import android.net.Uri
import android.os.Bundle

/** Puts each value under its key with the Bundle type it has; other values as their text. */
fun mapToBundle(map: Map<String, Any?>): Bundle = Bundle().apply {
    for ((key, value) in map) {
        when (value) {
            null -> putString(key, null)
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Double -> putDouble(key, value)
            is Float -> putFloat(key, value)
            is Boolean -> putBoolean(key, value)
            else -> putString(key, value.toString())
        }
    }
}

/** The deep-link data of [uri]: its query parameters by name. */
fun toDeepLinkData(uri: Uri): Map<String, Any?> {
    val data = LinkedHashMap<String, Any?>()
    if (uri.isHierarchical) {
        for (name in uri.queryParameterNames) data[name] = uri.getQueryParameter(name)
    }
    return data
}
