/*
 * Tracks which picture is in progress and keeps an in-memory, paintId-keyed holder of color
 * attributes, both backed by two DAOs from a lazily fetched database. Progress updates and clears
 * bump a version counter under a lock. A background refresh that picked a candidate picture from
 * the database drops its result if either ran in the meantime. Attribute writes run on one
 * dedicated thread. Deletions are published on colorProgressFlow, and the paging and count methods
 * split progress rows by their finished flag.
 */
package app.db.coroutine

import app.animation.scroll.SharedStateHolder
import app.dao.ColorAttributeDao
import app.billing.ui.BannerCallbacks
import app.dao.ColorProgressDao
import app.data.color.ColorDetail
import app.data.color.ColorSourceData
import app.data.color.SourceType
import app.data.color.ChangeKind
import app.data.color.DetailState
import app.db.ColorDatabase
import app.db.instance
import com.melnelia.shared.data.db.entity.ColorAttributeEntity
import com.melnelia.shared.data.db.entity.ColorProgressEntity
import com.melnelia.shared.data.model.MyGalleryData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext

object ColorGalleryRepository {

    /**
     * The database is nullable; when it is null both DAOs are null, so reads return null, 0 or an
     * empty list and writes are skipped.
     */
    private val detailFlow: ColorDatabase? by lazy {
        ColorDatabase.instance
    }
    private val galleryStateFlow: ColorProgressDao? by lazy {
        detailFlow?.colorProgressDao()
    }
    private val gallerySelectionFlow: ColorAttributeDao? by lazy {
        detailFlow?.colorAttributeDao()
    }
    /**
     * When this is null and isIdle is true, awaitCurrentDetail searches the database for a picture
     * to resume.
     */
    var currentDetail: ColorDetail? = null
    /** Changes to saved pictures (update, delete); the gallery and daily lists collect it. */
    val colorProgressFlow: MutableSharedFlow<DetailState> = MutableSharedFlow(extraBufferCapacity = 16)

    var isIdle = true
    /**
     * Incremented by every progress update and clear; refreshGalleryData compares it with a
     * snapshot to detect overlapping changes.
     */
    private var detailVersion = 0
    private val colorAttributeRepository = SharedStateHolder(4)

    /**
     * A single thread means launched writes run one at a time, in launch order.
     */
    private val scope = CoroutineScope(newSingleThreadContext("ColorGalleryRepository"))

    fun getGalleryState(): MutableSharedFlow<DetailState> = colorProgressFlow

    fun getActiveSession(): ColorProgressDao? = galleryStateFlow

    /**
     * The attribute is updated first, so the finished check below sees the new progress; a
     * finished picture clears the state only if it is the current one.
     */
    fun updateColorProgress(progress: Int, colorDetail: ColorDetail) {
        colorDetail.colorAttribute.updateProgress(progress)
        synchronized(this) {
            detailVersion++
            if (!colorDetail.colorAttribute.finished) {
                currentDetail = colorDetail
                isIdle = false
            } else if (colorDetail.paintId == currentDetail?.paintId) {
                currentDetail = null
                isIdle = true
            }
        }
        // The database write (the attribute, the picture's progress row) runs on the repository's own thread, so the caller is not blocked.
        scope.launch {
            BannerCallbacks().saveColorDetail(colorDetail, progress)
        }
    }

    suspend fun refreshGalleryData() : Unit {
        // Taken before the slow queries so that changes made during them can be detected.
        val version = synchronized(this) { detailVersion }
        // Prefer an attribute in the 70..90 range, otherwise fall back to 20..70
        val galleryData = gallerySelectionFlow?.getByProgressRange(70, 90)?.firstOrNull()?.let { colorEntity ->
            galleryStateFlow?.get(colorEntity.paintId)
        }

        // This fallback also runs when an attribute in 70..90 exists but its picture has no
        // progress row.
        val selectedGallery = galleryData ?: gallerySelectionFlow?.getByProgressRange(20, 70)?.firstOrNull()?.let { colorEntity ->
            galleryStateFlow?.get(colorEntity.paintId)
        }

        val detail = selectedGallery?.let { MyGalleryData.mapGalleryItem(it) }
        synchronized(this) {
            // A stale result is dropped. A null result is still stored with isIdle false, so an
            // empty search is not repeated until the next update or clear.
            if (version == detailVersion) {
                currentDetail = detail
                isIdle = false
            }
        }
    }

    suspend fun awaitCurrentDetail(): ColorDetail? {
        // Only an idle state triggers the database search; otherwise the cached detail is returned
        // as is.
        if (isIdle) {
            withContext(Dispatchers.IO) {
                refreshGalleryData()
            }
        }
        return currentDetail
    }

    fun saveColorAttribute(colorAttribute: ColorAttributeEntity) {
        scope.launch {
            syncAttribute(colorAttribute)
        }
    }

    suspend fun syncAttribute(colorAttribute: ColorAttributeEntity) {
        colorAttributeRepository.putEntry(colorAttribute.paintId, colorAttribute)
        gallerySelectionFlow?.upsert(colorAttribute)
    }

    suspend fun getOrCreateAttribute(paintId: String): ColorAttributeEntity {

        // A new entity gets createRandomsAd before it is cached, and later calls return the same
        // cached instance.
        val attribute = (colorAttributeRepository.getEntry(paintId) as ColorAttributeEntity?) ?: ColorAttributeEntity(paintId = paintId).apply {
            createRandomsAd()
        }
        colorAttributeRepository.putEntry(paintId, attribute)
        return attribute

    }

    suspend fun clearColorDetail(colorDetail: ColorDetail) {
        // Bumped first so that a refresh already running discards its pick.
        synchronized(this) { detailVersion++ }
        if (colorDetail.paintId == currentDetail?.paintId) {
            currentDetail = null
            isIdle = true
        }

        // Progress is cleared and the attribute upserted before the row is deleted, and the event
        // is emitted last, so collectors see the database already updated.
        colorDetail.colorAttribute.clearProgress()
        syncAttribute(colorDetail.colorAttribute)
        galleryStateFlow?.delete(colorDetail.paintId)
        colorProgressFlow.emit(DetailState(ChangeKind.Delete, colorDetail))
    }

    /**
     * Pages only finished pictures; queryGalleryEntities below pages unfinished ones.
     */
    suspend fun queryColorAttributes(range: Int, offsetPaintId: Int): List<MyGalleryData> {
        return MyGalleryData.mapGalleryItems(
            galleryStateFlow?.getPage(finished = true, range, offsetPaintId)
        )
    }

    /**
     * Counts unfinished pictures; countAttributes counts finished ones; both return 0 when no DAO
     * exists.
     */
    suspend fun countColorEntries(): Int {
        return galleryStateFlow
            ?.count(finished = false)
            ?: 0
    }

    suspend fun countAttributes(): Int {
        return galleryStateFlow
            ?.count(finished = true)
            ?: 0
    }

    suspend fun queryGalleryEntities(range: Int, offsetPaintId: Int): List<MyGalleryData> {
        return MyGalleryData.mapGalleryItems(
            galleryStateFlow?.getPage(finished = false, range, offsetPaintId)
        )
    }

    suspend fun loadAllAttributeEntities(): Unit {
        // The holder is loaded once; any existing entry skips the reload.
        if (colorAttributeRepository.hasEntries()) return
        val attributeList = ArrayList<ColorAttributeEntity>()
        val pageSize = 100
        var loadedAll = false
        var offset = 0
        while (!loadedAll) {
            // Without a DAO the method returns, leaving the holder untouched.
            val page = gallerySelectionFlow?.getPage(pageSize, offset) ?: return

            attributeList.addAll(page)
            offset += page.size

            // For 250 rows the pages are 100, 100 and 50; 50 < 100 ends the loop. For exactly 200
            // rows a third, empty page ends it.
            if (pageSize > page.size) { // No more pages
                loadedAll = true
            }
        }

        // Entries added meanwhile by getOrCreateAttribute are replaced by the database copies.
        colorAttributeRepository.clearAll()
        for (attribute in attributeList) {
            colorAttributeRepository.putEntry(attribute.paintId, attribute)
        }
    }
}

/** A saved progress row as a gallery item: its bean from the stored JSON, its attributes from the repository. */
suspend fun MyGalleryData.Companion.mapGalleryItem(entity: ColorProgressEntity): MyGalleryData = MyGalleryData(
    entity.paintId,
    entity.jsonToColorBean(entity.colorJson),
    ColorGalleryRepository.getOrCreateAttribute(entity.paintId),
    ColorSourceData(type = SourceType.My),
)

/**
 * A null list maps to an empty list.
 */
suspend fun MyGalleryData.Companion.mapGalleryItems(list: List<ColorProgressEntity>?): List<MyGalleryData> =
    list.orEmpty().map { mapGalleryItem(it) }
