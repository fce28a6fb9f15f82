/*
 * Room database implementation that creates, opens, validates and clears the ColorProgressEntity
 * and ColorAttributeEntity tables. createOpenHelper wires a RoomOpenHelper delegate into the
 * SQLite helper from the configuration. The delegate creates tables on a fresh install, drops them
 * on destructive migration and checks the live schema against the expected column layout. On every
 * open it records the database and starts invalidation tracking before user callbacks run. DAOs
 * are created lazily and shared through the getters.
 */
package com.melnelia.popcolor.cache.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.ColorAttributeDao
import dao.ColorProgressDao
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

@Suppress(names = arrayOf("UNCHECKED_CAST", "DEPRECATION"))
class MyDatabase_Impl : MyDatabase() {
  /**
   * Created on the first getColorProgressDao call and then reused; Kotlin's default lazy is
   * synchronized, so concurrent callers get one instance.
   */
  private val _colorProgressDao: Lazy<ColorProgressDao> = lazy {
    ColorProgressDao(this)
  }

  private val _colorAttributeDao: Lazy<ColorAttributeDao> = lazy {
    ColorAttributeDao(this)
  }

  /**
   * Watches both tables so queries observing them are notified on writes; the empty maps mean no
   * FTS shadow tables or views.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap = HashMap<String, String>(0)
    val _viewTables = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, shadowTablesMap, _viewTables, "ColorProgressEntity",
        "ColorAttributeEntity")
  }

  /**
   * Room throws here when called on the main thread.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    // Both deletes share one transaction, so either both tables are emptied or neither is.
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `ColorProgressEntity`")
      _db.execSQL("DELETE FROM `ColorAttributeEntity`")
      super.setTransactionSuccessful()
    } finally {
      // Ending without setTransactionSuccessful rolls the deletes back.
      super.endTransaction()
      // Forces the write-ahead log into the main file so VACUUM can reclaim the freed pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite rejects VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Neither DAO needs a type converter, so each maps to an empty list.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>>
      {
    val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(ColorAttributeDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ColorProgressDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migrations are declared, so this set and the list below stay empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations = ArrayList<Migration>()
    return _autoMigrations
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 3 passed to the delegate is the schema version it creates and validates against.
    val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(3) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // The primary key on source means each source string has at most one row per table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ColorProgressEntity` (`source` TEXT NOT NULL, `color` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `analysisState` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, PRIMARY KEY(`source`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ColorAttributeEntity` (`source` TEXT NOT NULL, `color` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `extra` TEXT, PRIMARY KEY(`source`))")
        // The stored hash is what RoomOpenHelper compares with the hash below on later opens to
        // detect a schema that differs from this code.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1b47962184c6528648c00ab1347aacc5')")
      }

      // Used by destructive fallback migration; the registered callbacks are told after both
      // tables are gone.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `ColorProgressEntity`")
        db.execSQL("DROP TABLE IF EXISTS `ColorAttributeEntity`")
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onCreate(db)
          }
        }
      }

      // mDatabase and the invalidation tracker are set before user onOpen callbacks, so callbacks
      // that query or observe see a working database.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onOpen(db)
          }
        }
      }

      // Removes FTS sync triggers before migrations so they do not fire against tables being
      // altered.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected TableInfo for each table, reads the actual one from the database and
      // returns false with an expected/found message at the first mismatch, which makes the open
      // fail.
      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        val _columnsColorProgressEntity = HashMap<String, TableInfo.Column>(5)
        // Arguments are name, type, not-null, primary-key position and default; source is key
        // column 1, while the others use 0 because they are not part of the key.
        _columnsColorProgressEntity.put("source", TableInfo.Column("source", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsColorProgressEntity.put("color", TableInfo.Column("color", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsColorProgressEntity.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsColorProgressEntity.put("analysisState", TableInfo.Column("analysisState",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsColorProgressEntity.put("pinned", TableInfo.Column("pinned", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysColorProgressEntity = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesColorProgressEntity = mutableSetOf<TableInfo.Index>()
        val _infoColorProgressEntity = TableInfo("ColorProgressEntity", _columnsColorProgressEntity,
            _foreignKeysColorProgressEntity, _indicesColorProgressEntity)
        val _existingColorProgressEntity = read(db, "ColorProgressEntity")
        if (!_infoColorProgressEntity.equals(_existingColorProgressEntity)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ColorProgressEntity(com.melnelia.popcolor.cache.db.entities.ColorProgressEntity).
              | Expected:
              |""".trimMargin() + _infoColorProgressEntity + """
              |
              | Found:
              |""".trimMargin() + _existingColorProgressEntity)
        }
        val _columnsColorAttributeEntity = HashMap<String, TableInfo.Column>(4)
        _columnsColorAttributeEntity.put("source", TableInfo.Column("source", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsColorAttributeEntity.put("color", TableInfo.Column("color", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsColorAttributeEntity.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // The false not-null flag matches extra being declared TEXT without NOT NULL, so it may
        // hold null.
        _columnsColorAttributeEntity.put("extra", TableInfo.Column("extra", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysColorAttributeEntity = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesColorAttributeEntity = mutableSetOf<TableInfo.Index>()
        val _infoColorAttributeEntity = TableInfo("ColorAttributeEntity",
            _columnsColorAttributeEntity, _foreignKeysColorAttributeEntity,
            _indicesColorAttributeEntity)
        val _existingColorAttributeEntity = read(db, "ColorAttributeEntity")
        if (!_infoColorAttributeEntity.equals(_existingColorAttributeEntity)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ColorAttributeEntity(com.melnelia.popcolor.cache.db.entities.ColorAttributeEntity).
              | Expected:
              |""".trimMargin() + _infoColorAttributeEntity + """
              |
              | Found:
              |""".trimMargin() + _existingColorAttributeEntity)
        }
        // Reached only when both tables match column for column, with no foreign keys or indices
        // on either side.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "1b47962184c6528648c00ab1347aacc5", "63260d2aa336592037675668fb71de39")
    // The database name comes from the configuration, so the factory can open the same file or an
    // in-memory database.
    val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  public override fun getColorProgressDao(): ColorProgressDao = _colorProgressDao.value

  public override fun getColorAttributeDao(): ColorAttributeDao = _colorAttributeDao.value

  public companion object {
    public const val VERSION: Int = 0
  }
}
