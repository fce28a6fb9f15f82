/*
 * Supplies the concrete MyDatabase that Room instantiates, wiring two DAOs, the table list and the
 * open delegate. Each DAO sits in a lazy holder made from this database and an index, 0 for
 * progress and 1 for attributes, and its accessor reads the holder's value and casts it to the DAO
 * interface. Both table names appear in clearAllTables and in the invalidation tracker, so a new
 * entity must be added to both.
 */
package com.melnelia.shared.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import ExceptionFactory.LazyFactory
import androidx.sqlite.SQLiteConnection
import app.db.coroutine.CornerShape
import app.db.coroutine.DaoFactory
import app.dao.ColorAttributeDao
import app.dao.ColorProgressDao
import kotlin.reflect.KClass

class MyDatabase_Impl : MyDatabase() {
    private val colorProgressDao = LazyFactory.create(DaoFactory(this, 0))

    private val colorAttributeDao = LazyFactory.create(DaoFactory(this, 1))

    /**
     * The cast throws ClassCastException if the holder at index 0 yields anything other than a
     * ColorProgressDao.
     */
    override fun colorProgressDao(): ColorProgressDao = colorProgressDao.value as ColorProgressDao

    override fun clearAllTables() {
        performClear(false, "ColorProgressEntity", "ColorAttributeEntity")
    }

    /**
     * No auto-migrations are declared, so the list is empty.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "ColorProgressEntity", "ColorAttributeEntity")

    override fun createOpenDelegate(): RoomOpenDelegateMarker = CornerShape(this)

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    /**
     * Each DAO is mapped to an empty list because it requires no type converters.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mutableMapOf<KClass<*>, List<KClass<*>>>().apply {
        this[ColorProgressDao::class] = emptyList()
        this[ColorAttributeDao::class] = emptyList()
    }

    override fun colorAttributeDao(): ColorAttributeDao = colorAttributeDao.value as ColorAttributeDao

    /** The open delegate lets the invalidation tracker see each new connection. */
    internal fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
