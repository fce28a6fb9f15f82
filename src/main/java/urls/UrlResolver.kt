package urls

import app.color.data.DefaultMeasurePolicy

/** Download addresses: an absolute URL as it is, a relative one against the API address (the "api.url" setting). */
object UrlResolver {
    fun toDownloadUrl(url: String): String =
        if (url.startsWith("http://") || url.startsWith("https://")) url
        else (DefaultMeasurePolicy.lazyUrl.value as String).trimEnd('/') + "/" + url.trimStart('/')
}
