/*
 * Decodes and encodes the shared beans through JsonCodec2. The tests check their JSON key names,
 * the defaults filled in for absent keys, and round trips through the stored form.
 */
package data

import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.bean.InitBean
import com.melnelia.shared.data.db.entity.ColorProgressEntity
import com.melnelia.shared.data.model.ActivityDetail
import com.melnelia.shared.bean.ActivityConfigBean
import json.serialization.JsonCodec2
import kotlinx.serialization.SerializationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class BeanJsonTest {

    @Test
    fun pictureJsonKeepsItsKeysAndDefaults() {
        // The unknown key extra is present and decoding succeeds, so undeclared keys are skipped.
        val bean = JsonCodec2.decode(
            """{"id": 7, "color_id": "p7", "color_size": "9:16", "zip_url": "z.zip", "zip_v3_url": "z3.zip", "corner_type": 4, "extra": 1}""",
            ColorBean.serializer(),
        )
        assertEquals("p7", bean.paintId)
        // downloadUrl takes zip_v3_url when present; the later decode without it gives zip_url.
        assertEquals("z3.zip", bean.downloadUrl)
        assertTrue(bean.isWallPaperSize)
        assertEquals(4, bean.cornerMarker)
        // onlineDate is absent from the input and falls back to 0.
        assertEquals(0L, bean.onlineDate)

        // the stored form leaves out what is at its default, and reads back the same
        val progress = ColorProgressEntity(paintId = "p7")
        // The progress entity writes the bean as stored text; release_time stays out because it is
        // at its default.
        val json = progress.colorBeanToJson(bean)
        assertFalse(json.contains("release_time"))
        val back = progress.jsonToColorBean(json)
        assertEquals(listOf("p7", "z.zip", "z3.zip", "9:16"), listOf(back.paintId, back.zipUrl, back.zipV3Url, back.colorSize))

        // no v3 zip: the plain one
        assertEquals("z.zip", JsonCodec2.decode("""{"color_id": "p", "zip_url": "z.zip"}""", ColorBean.serializer()).downloadUrl)
        // color_id has no null form
        try {
            // A null for color_id throws SerializationException; reaching the next line fails the
            // test.
            JsonCodec2.decode("""{"color_id": null}""", ColorBean.serializer())
            throw AssertionError("null color_id was accepted")
        } catch (expected: SerializationException) {
        }
    }

    @Test
    fun initJsonNamesItsPartsInSnakeCase() {
        // Snake-case keys such as lang_image, level_num, cate_uid and ip_country map onto
        // camel-case properties.
        val init = JsonCodec2.decode(
            """{"banner": [{"id": 1, "lang_image": "l.png", "image": "i.png", "link_name": "go", "config": {"id": "a1", "level_num": 3}}],
               "cates": [{"id": 2, "cate_uid": "u", "cate_name": "Name"}], "config": {"free_tips_num": 3}, "countries": {"ip_country": "FR"}}""",
            InitBean.serializer(),
        )
        val banner = init.bannerList!!.single()
        // Both lang_image and image are given, and getBannerImage returns lang_image here.
        assertEquals("l.png", banner.getBannerImage())
        assertEquals("go", banner.linkName)
        assertEquals("a1" to 3, banner.activity!!.id to banner.activity!!.levelNum)
        // Absent fields take defaults: zipUrl and tag are empty strings, and contentCountry is
        // null.
        assertEquals("", banner.activity!!.zipUrl)
        val category = init.categoryList!!.single()
        assertEquals("u" to "Name", category.categoryUid to category.getCategoryShowName())
        assertEquals("FR", init.countries!!.ipCountry)
        assertNull(init.countries!!.contentCountry)
        assertEquals("", init.tag)
    }

    @Test
    fun activityDetailFillsWhatIsAbsentAndWritesOnlyWhatDiffers() {
        assertEquals(ActivityDetail(), JsonCodec2.decode("{}", ActivityDetail.serializer()))
        val detail = ActivityDetail("a9", ActivityConfigBean(id = "a9", levelNum = 2))
        val json = JsonCodec2.encode(ActivityDetail.serializer(), detail)
        // Only the set fields appear, with level_num in snake case inside activityBean; default
        // values are left out.
        assertEquals("{\"activityId\":\"a9\",\"activityBean\":{\"id\":\"a9\",\"level_num\":2}}", json)
        assertEquals(detail, JsonCodec2.decode(json, ActivityDetail.serializer()))
    }
}
