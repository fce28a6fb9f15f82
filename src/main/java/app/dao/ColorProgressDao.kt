/*
 * Stores and reads ColorProgressEntity rows keyed by paintId. upsert uses an
 * EntityInsertAdapterImpl with id 1. Single-row lookup, count and delete each prepare their own
 * statement and close it in finally. Paging is handed to a ColorProgressPageQuery, which
 * performSuspending runs against a read-only connection.
 */
package app.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import com.melnelia.shared.data.db.entity.ColorProgressEntity

public class ColorProgressDao(__db: RoomDatabase) {
  public val __db: RoomDatabase = __db

  public val __insertAdapterOfColorProgressEntity: EntityInsertAdapterImpl = EntityInsertAdapterImpl(1)

  /** Inserts the row, or replaces the stored one with the same paintId. */
  public suspend fun upsert(entity: ColorProgressEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfColorProgressEntity.insert(_connection, entity)
  }

  /**
   * Only the first stepped row is mapped. The result is null when no row has this paintId.
   */
  public suspend fun get(paintId: String): ColorProgressEntity? = performSuspending(__db, true, false) { _connection ->
    val _stmt = _connection.prepare("select * from ColorProgressEntity where paintId = ?")
    try {
      _stmt.bindText(1, paintId)
      if (_stmt.step()) {
        ColorProgressEntity(
          _stmt.getText(getColumnIndexOrThrow(_stmt, "paintId")),
          _stmt.getLong(getColumnIndexOrThrow(_stmt, "lastModified")),
          _stmt.getLong(getColumnIndexOrThrow(_stmt, "finished")).toInt() != 0,
          _stmt.getText(getColumnIndexOrThrow(_stmt, "colorJson")),
        )
      } else {
        null
      }
    } finally {
      _stmt.close()
    }
  }

  /** One page of the rows with this finished value, newest first. */
  public suspend fun getPage(finished: Boolean, limit: Int, offset: Int): List<ColorProgressEntity> =
    performSuspending(__db, true, false, ColorProgressPageQuery(finished, limit, offset))

  public suspend fun count(finished: Boolean): Int = performSuspending(__db, true, false) { _connection ->
    val _stmt = _connection.prepare("select count(*) from ColorProgressEntity where finished = ?")
    try {
      // finished is bound as 1 or 0, the same encoding EntityInsertAdapterImpl writes.
      _stmt.bindLong(1, if (finished) 1L else 0L)
      // count(*) yields one row even when nothing matches, so the usual result for no matches is 0
      // read from column 0.
      if (_stmt.step()) _stmt.getLong(0).toInt() else 0
    } finally {
      _stmt.close()
    }
  }

  public suspend fun delete(paintId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt = _connection.prepare("delete from ColorProgressEntity where paintId = ?")
    try {
      _stmt.bindText(1, paintId)
      // Deleting a paintId that is not stored changes nothing and raises no error.
      _stmt.step()
    } finally {
      _stmt.close()
    }
    Unit
  }
}
