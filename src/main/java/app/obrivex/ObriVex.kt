package app.obrivex

import app.color.data.ColorRepository
import app.color.data.RequestSuccess
import com.melnelia.shared.bean.InitBean

/** The launch-data request. */
object ObriVex {
    /** The launch data (categories, banners, config, countries) from the server; null on failure. */
    suspend fun executeDownloadColorTask(): InitBean? =
        (ColorRepository.fetchInitBean() as? RequestSuccess<*>)?.data as? InitBean
}
