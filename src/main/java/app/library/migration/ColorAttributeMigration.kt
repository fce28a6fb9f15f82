/*
 * Room migrations that add columns to the ColorAttributeEntity table, one instance per schema step
 * chosen by migrationIndex. The constructor maps the index to start and end versions, and migrate
 * runs that index's ALTER TABLE statements on the given connection. Every added column is INTEGER
 * NOT NULL DEFAULT 0, so existing rows read 0.
 */
package app.library.migration

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Worked steps: index 0 goes from 1 to 2 and adds unlock and repair. Index 1 goes from 2 to 3 and
 * adds colorTotal. Index 2 goes from 3 to 4 and adds hdVideo and original. Index 3 goes from 4 to
 * 5 through the else branch.
 */
class ColorAttributeMigration(
    private val migrationIndex: Int
) : Migration(
    // indices 1..3 migrate from version index + 1, any other index migrates 1 -> 2
    if (migrationIndex in 1..3) migrationIndex + 1 else 1,
    if (migrationIndex in 1..3) migrationIndex + 2 else 2
) {

    override fun migrate(connection: SQLiteConnection) {
        when (migrationIndex) {
            0 -> {
                // SQLite needs a non-null default when adding a NOT NULL column, and DEFAULT 0
                // supplies it.
                connection.execSQL(
                    "ALTER TABLE ColorAttributeEntity ADD COLUMN unlock INTEGER NOT NULL DEFAULT 0"
                )
                connection.execSQL(
                    "ALTER TABLE ColorAttributeEntity ADD COLUMN repair INTEGER NOT NULL DEFAULT 0"
                )
            }

            1 -> {
                connection.execSQL(
                    "ALTER TABLE ColorAttributeEntity ADD COLUMN colorTotal INTEGER NOT NULL DEFAULT 0"
                )
            }

            2 -> {
                connection.execSQL(
                    "ALTER TABLE ColorAttributeEntity ADD COLUMN hdVideo INTEGER NOT NULL DEFAULT 0"
                )
                connection.execSQL(
                    "ALTER TABLE ColorAttributeEntity ADD COLUMN original INTEGER NOT NULL DEFAULT 0"
                )
            }

            else -> {
                connection.execSQL(
                    "ALTER TABLE ColorAttributeEntity ADD COLUMN firstLikeTime INTEGER NOT NULL DEFAULT 0"
                )
                connection.execSQL(
                    "ALTER TABLE ColorAttributeEntity ADD COLUMN likeState INTEGER NOT NULL DEFAULT 0"
                )
                connection.execSQL(
                    "ALTER TABLE ColorAttributeEntity ADD COLUMN openPicSource INTEGER NOT NULL DEFAULT 0"
                )
                connection.execSQL(
                    "ALTER TABLE ColorAttributeEntity ADD COLUMN todayOpenTimeStamp INTEGER NOT NULL DEFAULT 0"
                )
            }
        }
    }
}
