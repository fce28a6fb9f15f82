/*
 * Room's open delegate for MyDatabase_Impl, covering two tables, ColorProgressEntity and
 * ColorAttributeEntity. createAllTables builds both tables and Room's master table, and
 * dropAllTables removes the two entity tables. onValidateSchema compares the tables on disk with
 * PROGRESS_COLUMNS and ATTRIBUTE_COLUMNS. The CREATE statements, those column lists, VERSION and
 * IDENTITY_HASH describe one schema and must change together. onOpen hands each opened connection
 * to the database's invalidation tracker.
 */
package app.db.coroutine

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.melnelia.shared.data.db.MyDatabase_Impl

/**
 * MyDatabase_Impl's open delegate: creates, drops and checks the two tables of the entities
 * ColorProgressEntity and ColorAttributeEntity at the schema version of MyDatabase.
 */
class CornerShape(private val database: MyDatabase_Impl) : RoomOpenDelegate(VERSION, IDENTITY_HASH, IDENTITY_HASH) {

    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ColorProgressEntity` (`paintId` TEXT NOT NULL, `lastModified` INTEGER NOT NULL, `finished` INTEGER NOT NULL, `colorJson` TEXT NOT NULL, PRIMARY KEY(`paintId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ColorAttributeEntity` (`paintId` TEXT NOT NULL, `lastModified` INTEGER NOT NULL, `totalDuration` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `finished` INTEGER NOT NULL, `rewardAd` INTEGER NOT NULL, `receivedGift` INTEGER NOT NULL, `waterMark` INTEGER NOT NULL, `hadPlay` INTEGER NOT NULL, `strengthenAdProgress` INTEGER NOT NULL, `strengthenAdShowed` INTEGER NOT NULL, `other` TEXT NOT NULL, `unlock` INTEGER NOT NULL, `repair` INTEGER NOT NULL, `hdVideo` INTEGER NOT NULL, `colorTotal` INTEGER NOT NULL, `firstLikeTime` INTEGER NOT NULL, `likeState` INTEGER NOT NULL, `original` INTEGER NOT NULL, `openPicSource` INTEGER NOT NULL, `todayOpenTimeStamp` INTEGER NOT NULL, PRIMARY KEY(`paintId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The master row stores IDENTITY_HASH, the same hash given to the RoomOpenDelegate
        // constructor, so a later open can compare the stored hash with it.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        // Only the two entity tables are dropped here; room_master_table is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `ColorProgressEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `ColorAttributeEntity`")
    }

    override fun onCreate(connection: SQLiteConnection) {}

    override fun onOpen(connection: SQLiteConnection) {
        // The connection goes to the database's invalidation tracker, which needs it before
        // queries can observe table changes.
        database.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        // Room's helper removes the FTS sync triggers before a migration runs.
        dropFtsSyncTriggers(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {}

    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Tables are checked in list order and the first mismatch returns at once, so when both
        // tables differ only ColorProgressEntity is reported.
        for ((table, columns) in listOf(PROGRESS_COLUMNS, ATTRIBUTE_COLUMNS)) {
            // Every expected column is NOT NULL with no default, and no foreign keys or indices
            // are expected, matching the CREATE statements above.
            val expected = TableInfo(table, columns.associate { it.first to column(it.first, it.second) }, emptySet(), emptySet())
            val found = TableInfo.read(connection, table)
            if (expected != found) {
                // The failure message names the table and prints both the expected and the found
                // TableInfo for comparison.
                return ValidationResult(false, "$table.\n Expected:\n$expected\n Found:\n$found")
            }
        }
        return ValidationResult(true, null)
    }

    /**
     * paintId is primary-key position 1 and every other column 0, so each table has a
     * single-column key on paintId.
     */
    private fun column(name: String, type: String) =
        TableInfo.Column(name, type, true, if (name == "paintId") 1 else 0, null, TableInfo.CREATED_FROM_ENTITY)

    companion object {
        // The schema version Room compares with the stored database to decide whether a migration
        // is needed.
        const val VERSION = 5
        const val IDENTITY_HASH = "8d6f3e0c1f6c4b7a9e2d5c3b1a0f9e87"

        // Each entry pairs a column name with its SQLite type; a column added to createAllTables
        // but not here makes every validation fail.
        private val PROGRESS_COLUMNS = "ColorProgressEntity" to listOf(
            "paintId" to "TEXT", "lastModified" to "INTEGER", "finished" to "INTEGER", "colorJson" to "TEXT",
        )
        private val ATTRIBUTE_COLUMNS = "ColorAttributeEntity" to listOf(
            "paintId" to "TEXT", "lastModified" to "INTEGER", "totalDuration" to "INTEGER", "progress" to "INTEGER",
            "finished" to "INTEGER", "rewardAd" to "INTEGER", "receivedGift" to "INTEGER", "waterMark" to "INTEGER",
            "hadPlay" to "INTEGER", "strengthenAdProgress" to "INTEGER", "strengthenAdShowed" to "INTEGER",
            "other" to "TEXT", "unlock" to "INTEGER", "repair" to "INTEGER", "hdVideo" to "INTEGER",
            "colorTotal" to "INTEGER", "firstLikeTime" to "INTEGER", "likeState" to "INTEGER", "original" to "INTEGER",
            "openPicSource" to "INTEGER", "todayOpenTimeStamp" to "INTEGER",
        )
    }
}
