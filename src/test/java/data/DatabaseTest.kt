/*
 * Checks the Room database file "ColorDatabase.db" under Robolectric. Each test begins with the
 * file deleted, opens it through open() with the four migrations, and closes it in tearDown. Two
 * tests cover the DAOs: counting by finished flag, paging newest first with limit and offset,
 * deleting, replacing on upsert, and querying a progress range. The third writes a version-1 file
 * by hand through the platform SQLite API, then expects open() to migrate it while keeping old
 * values and giving later columns their defaults.
 */
package data

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.library.migration.ColorAttributeMigration
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.db.MyDatabase
import com.melnelia.shared.data.db.entity.ColorAttributeEntity
import com.melnelia.shared.data.db.entity.ColorProgressEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DatabaseTest {
    /**
     * The one application context is used by both setUp and open(), so deleteDatabase and Room
     * name the same file.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * This is lateinit because a test can fail before open(), and tearDown checks for that.
     */
    private lateinit var db: MyDatabase

    /**
     * Built as ServiceFactory(7) rebuilds "ColorDatabase.db" (its second path, on the platform's SQLite: the
     * bundled driver's native library is not on this host).
     */
    private fun open(): MyDatabase = Room.databaseBuilder<MyDatabase>(context, "ColorDatabase.db")
        .addMigrations(ColorAttributeMigration(0), ColorAttributeMigration(1), ColorAttributeMigration(2), ColorAttributeMigration(3))
        .build()

    @Before
    fun setUp() {
        // Every test starts from no file, so rows and the schema version from an earlier test
        // never carry over; the migration test needs its hand-made file to be the only schema.
        context.deleteDatabase("ColorDatabase.db")
    }

    @After
    fun tearDown() {
        // Skips close when open() never ran, which would otherwise throw on the uninitialised
        // property.
        if (::db.isInitialized) db.close()
    }

    @Test
    fun progressRowsArePagedCountedAndDeleted() = runBlocking {
        db = open()
        val dao = db.colorProgressDao()
        for (i in 1..5) {
            // For i = 1..5, lastModified is i and even i is finished, so p2 and p4 are finished (2
            // rows) and p1, p3 and p5 are not (3 rows).
            val row = ColorProgressEntity("p$i", lastModified = i.toLong(), finished = i % 2 == 0)
            // The bean's JSON goes onto the row before the upsert; its zipUrl is read back later
            // as downloadUrl.
            row.colorBeanToJson(ColorBean(id = i.toLong(), paintId = "p$i", zipUrl = "http://h/p$i.zip"))
            dao.upsert(row)
        }
        assertEquals(2, dao.count(finished = true))
        assertEquals(3, dao.count(finished = false))
        // newest first, then the offset skips the first row
        assertEquals(listOf("p5", "p3", "p1"), dao.getPage(false, 10, 0).map { it.paintId })
        // The unfinished rows ordered p5, p3, p1 with offset 1 and limit 1 give only p3.
        assertEquals(listOf("p3"), dao.getPage(false, 1, 1).map { it.paintId })

        val stored = dao.get("p4")!!
        assertEquals("http://h/p4.zip", stored.jsonToColorBean(stored.colorJson).downloadUrl)

        dao.delete("p4")
        assertNull(dao.get("p4"))
        // Deleting p4 leaves p2 as the only finished row.
        assertEquals(1, dao.count(finished = true))
    }

    @Test
    fun attributesKeepEveryColumnAndReplaceOnUpsert() = runBlocking {
        db = open()
        val dao = db.colorAttributeDao()
        val attribute = ColorAttributeEntity(paintId = "a", progress = 75, other = "x", likeState = 1, todayOpenTimeStamp = 42)
        dao.upsert(attribute)
        dao.upsert(ColorAttributeEntity(paintId = "b", progress = 30))
        // Comparing whole entities checks that other, likeState and todayOpenTimeStamp survive the
        // round trip, and that progress 75 falls in 70..90 while row b at 30 does not.
        assertEquals(listOf(attribute), dao.getByProgressRange(70, 90))
        // The same paintId replaces the row, so 95 leaves the range empty and two rows remain, not
        // three.
        dao.upsert(attribute.copy(progress = 95))
        assertTrue(dao.getByProgressRange(70, 90).isEmpty())
        assertEquals(listOf("a", "b"), dao.getPage(100, 0).map { it.paintId }.sorted())
    }

    @Test
    fun versionOneFileIsMigratedToTheCurrentSchema() = runBlocking {
        // A file as version 1 left it: the attribute table without the columns added later.
        val old = context.openOrCreateDatabase("ColorDatabase.db", Context.MODE_PRIVATE, null)
        old.execSQL("CREATE TABLE ColorProgressEntity (paintId TEXT NOT NULL, lastModified INTEGER NOT NULL, finished INTEGER NOT NULL, colorJson TEXT NOT NULL, PRIMARY KEY(paintId))")
        old.execSQL("CREATE TABLE ColorAttributeEntity (paintId TEXT NOT NULL, lastModified INTEGER NOT NULL, totalDuration INTEGER NOT NULL, progress INTEGER NOT NULL, finished INTEGER NOT NULL, rewardAd INTEGER NOT NULL, receivedGift INTEGER NOT NULL, waterMark INTEGER NOT NULL, hadPlay INTEGER NOT NULL, strengthenAdProgress INTEGER NOT NULL, strengthenAdShowed INTEGER NOT NULL, other TEXT NOT NULL, PRIMARY KEY(paintId))")
        // Values follow the column order: progress is 80 and strengthenAdProgress is 75.
        old.execSQL("INSERT INTO ColorAttributeEntity VALUES ('old', 1, 2, 80, 0, 0, 0, 1, 0, 75, 0, '')")
        // With version 1 recorded, open() must migrate this file rather than create a new one.
        old.version = 1
        old.close()

        db = open()
        val rows = db.colorAttributeDao().getPage(10, 0)
        assertEquals(1, rows.size)
        assertEquals(80, rows[0].progress)
        // likeState was not a column in the old table, so it reads as 0 after migration.
        assertEquals(0, rows[0].likeState)
    }
}
