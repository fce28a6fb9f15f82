/*
 * Declares the Room database over the two color entity tables at schema version 3, and supplies
 * the hand-written migrations from versions 1 and 2.
 */
package com.melnelia.popcolor.cache.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.melnelia.popcolor.cache.db.entities.ColorAttributeEntity
import com.melnelia.popcolor.cache.db.entities.ColorProgressEntity
import dao.ColorAttributeDao
import dao.ColorProgressDao

@Database(
    entities = [ColorProgressEntity::class, ColorAttributeEntity::class],
    version = 3,
    exportSchema = true,
)
abstract class MyDatabase : RoomDatabase() {

    companion object {

        /**
         * Built once on first access under synchronization, so every caller shares the same
         * monitor object.
         */
        val lock by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Any() }

        /**
         * SQLite requires a non-null default when adding a NOT NULL column, so existing rows get
         * pinned = 0.
         */
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE ColorProgressEntity ADD COLUMN pinned INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * The body runs no SQL, so moving from 2 to 3 only raises the stored version and the
         * tables must already pass validation.
         */
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) { /*no-op*/ }
        }
    }

    abstract fun getColorProgressDao():   ColorProgressDao
    abstract fun getColorAttributeDao():  ColorAttributeDao
}
