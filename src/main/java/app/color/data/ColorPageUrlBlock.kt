/*
 * Builds the picture-list request URLs: each block appends an api/client path ending in an empty
 * segment, then num, start and lang parameters, with the language read from ColorRepository on
 * each call.
 */
package app.color.data

import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments

/** The daily pictures' request: newest first, [pageSize] of them from offset [page]. */
class ColorPageUrlBlock(private val page: Int, private val pageSize: Int) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, builder: URLBuilder) {
        // The empty last segment leaves a trailing slash, as in api/client/daily/.
        url.appendPathSegments("api", "client", "daily", "")
        url.parameters.append("num", pageSize.toString())
        url.parameters.append("start", page.toString())
        url.parameters.append("lang", ColorRepository.languageCode())
    }
}

/** One category's pictures: [pageSize] of them from offset [page]. */
class ColorListUrlBlock(private val categoryId: Long, private val page: Int, private val pageSize: Int) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, builder: URLBuilder) {
        url.appendPathSegments("api", "client", "cate", "")
        // For categoryId 12, page 0 and pageSize 180, the query becomes cate_id=12&num=180&start=0
        // plus lang.
        url.parameters.append("cate_id", categoryId.toString())
        url.parameters.append("num", pageSize.toString())
        url.parameters.append("start", page.toString())
        url.parameters.append("lang", ColorRepository.languageCode())
    }
}
