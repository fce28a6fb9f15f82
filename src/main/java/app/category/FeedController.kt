package app.category

import app.color.data.ColorRepository
import app.color.data.RequestSuccess
import app.deeplink.DeepLinkHandler
import com.melnelia.shared.bean.ColorBean

/**
 * Loader of the content-undertake test: while the test is on, the pictures of the category that
 * the install's deep link named are what CategoryManager merges into "New".
 */
class FeedController {
    fun isCacheEnabled(): Boolean? = CategoryManager.isContentUndertakeEnabled

    /** The deep-linked category's pictures, or null without such a link or when the request fails. */
    suspend fun loadFeed(): List<ColorBean>? {
        if (DeepLinkHandler.deepLinkType != "category") return null
        val id = DeepLinkHandler.deepLinkId?.toLongOrNull() ?: return null
        val result = ColorRepository.fetchColorList(id, 0, 180)
        return if (result is RequestSuccess) result.data else null
    }
}
