package start

import app.billing2.DetailEncoder
import app.data.color.ColorSourceData
import app.data.color.SourceType
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.db.entity.ColorAttributeEntity
import com.melnelia.shared.data.model.LibraryData
import com.melnelia.shared.data.model.MyGalleryData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The open picture kept in saved state (DetailState's saver) comes back as the same kind and picture. */
class DetailEncoderTest {

    @Test
    fun openPictureSurvivesSavedStateAndUnreadableStateGivesNone() {
        val library = LibraryData(
            "p1", ColorBean(paintId = "p1", zipUrl = "p1.zip"), ColorAttributeEntity(paintId = "p1"),
            ColorSourceData(type = SourceType.Deeplink, category = "c9"),
        )
        val (type, json) = DetailEncoder.encode(library)
        val back = DetailEncoder.decode(type, json)
        assertTrue(back is LibraryData)
        assertEquals("p1", back!!.paintId)
        assertEquals("p1.zip", back.colorBean.zipUrl)
        assertEquals(library.source.key, back.source.key)

        val gallery = MyGalleryData("p2", ColorBean(paintId = "p2"), ColorAttributeEntity(paintId = "p2"))
        val (galleryType, galleryJson) = DetailEncoder.encode(gallery)
        assertTrue(DetailEncoder.decode(galleryType, galleryJson) is MyGalleryData)

        // Nothing saved, an unknown kind or broken JSON restore as no picture rather than failing.
        assertNull(DetailEncoder.decode(null, null))
        assertNull(DetailEncoder.decode("unknown", json))
        assertNull(DetailEncoder.decode(type, "{not json"))
    }
}
