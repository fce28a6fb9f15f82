/*
 * Turns recommended ColorBeans into RelatedRecommendData, pairing each bean with its stored
 * attribute record. It fills in a default original value by scene and swaps in a resolved
 * thumbnail URL. A null list gives an empty list.
 */
package app.data.color

import app.analytics.RecommendScene
import app.cache.init.InitDataCache
import app.db.coroutine.ColorGalleryRepository
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.model.RelatedRecommendData
import kotlinx.serialization.KSerializer

class RelatedRecommendMapper {

    suspend fun toRelatedRecommendList(list: List<ColorBean>?, scene: RecommendScene): List<RelatedRecommendData> {
        return list?.map { colorBean ->
            val colorAttribute = ColorGalleryRepository.getOrCreateAttribute(colorBean.paintId)
            // Only an attribute without an original value is changed: the Result scene gets 5 and
            // every other scene gets 4.
            if (!colorAttribute.hasOriginal()) {
                if (scene == RecommendScene.Result) {
                    colorAttribute.original = 5
                } else {
                    colorAttribute.original = 4
                }
            }
            val processedThumbUrl = InitDataCache.resolveInitImageUrl(colorBean.thumbUrl)
            // The bean is changed in place, so callers holding the input list see the new
            // thumbUrl; a null result keeps the old URL.
            if (processedThumbUrl != null) {
                colorBean.thumbUrl = processedThumbUrl
            }
            RelatedRecommendData(colorBean.paintId, colorBean, colorAttribute)
        } ?: emptyList()
    }

    fun serializer(): KSerializer<RelatedRecommendData> {
        return RelatedRecommendDataSerializer
    }
}
