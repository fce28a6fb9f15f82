package urls

import android.net.Uri

/** The URI's query parameters by name (the first value of each); an opaque URI has none. */
fun Uri.toParamMap(): Map<String, Any?> =
    if (!isHierarchical) emptyMap() else queryParameterNames.associateWith { getQueryParameter(it) }
