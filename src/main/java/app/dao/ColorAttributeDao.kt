/*
 * Reads and writes ColorAttributeEntity rows through Room. upsert hands the entity to an
 * EntityInsertAdapterImpl built with id 0. Both reads go through the private query helper, which
 * binds Long arguments, steps the statement and maps each row with read. Queries run with
 * performSuspending's read-only flag set; upsert runs as a write inside a transaction.
 */
package app.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.melnelia.shared.data.db.entity.ColorAttributeEntity

public class ColorAttributeDao(__db: RoomDatabase) {
  public val __db: RoomDatabase = __db

  /**
   * id 0 selects the ColorAttributeEntity INSERT OR REPLACE statement and its 21-column binder.
   */
  public val __insertAdapterOfColorAttributeEntity: EntityInsertAdapterImpl = EntityInsertAdapterImpl(0)

  /** Inserts the row, or replaces the stored one with the same paintId. */
  public suspend fun upsert(entity: ColorAttributeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfColorAttributeEntity.insert(_connection, entity)
  }

  /** Rows whose progress lies in [min, max), most recently changed first. */
  public suspend fun getByProgressRange(min: Int, max: Int): List<ColorAttributeEntity> =
    query("select * from ColorAttributeEntity where progress >= ? and progress < ? order by lastModified desc", min.toLong(), max.toLong())

  /**
   * There is no order by clause, so a page follows SQLite's own row order. With limit 20 and
   * offset 40 it returns at most the 41st to 60th rows of that order.
   */
  public suspend fun getPage(limit: Int, offset: Int): List<ColorAttributeEntity> =
    query("select * from ColorAttributeEntity limit ? offset ?", limit.toLong(), offset.toLong())

  private suspend fun query(sql: String, vararg args: Long): List<ColorAttributeEntity> = performSuspending(__db, true, false) { _connection ->
    val _stmt = _connection.prepare(sql)
    try {
      // Placeholders are 1-based, so args[0] binds to the first ?. For getByProgressRange(10, 50),
      // 10 goes to index 1 and 50 to index 2.
      args.forEachIndexed { i, value -> _stmt.bindLong(i + 1, value) }
      val _result = ArrayList<ColorAttributeEntity>()
      while (_stmt.step()) {
        _result.add(read(_stmt))
      }
      // The list is empty when no row matches. The finally block still closes the statement if
      // read throws partway.
      _result
    } finally {
      _stmt.close()
    }
  }

  private fun read(_stmt: SQLiteStatement): ColorAttributeEntity {
    // Column indexes are looked up by name again for every row. getColumnIndexOrThrow throws if a
    // column is absent from the result.
    fun long(name: String) = _stmt.getLong(getColumnIndexOrThrow(_stmt, name))
    // Flags are stored as integers: any nonzero value reads as true and 0 as false.
    fun bool(name: String) = long(name).toInt() != 0
    return ColorAttributeEntity(
      paintId = _stmt.getText(getColumnIndexOrThrow(_stmt, "paintId")),
      lastModified = long("lastModified"),
      totalDuration = long("totalDuration"),
      progress = long("progress").toInt(),
      finished = bool("finished"),
      rewardAd = bool("rewardAd"),
      receivedGift = bool("receivedGift"),
      waterMark = bool("waterMark"),
      hadPlay = bool("hadPlay"),
      strengthenAdProgress = long("strengthenAdProgress").toInt(),
      strengthenAdShowed = bool("strengthenAdShowed"),
      other = _stmt.getText(getColumnIndexOrThrow(_stmt, "other")),
      unlock = bool("unlock"),
      repair = bool("repair"),
      hdVideo = bool("hdVideo"),
      colorTotal = long("colorTotal").toInt(),
      firstLikeTime = long("firstLikeTime"),
      likeState = long("likeState").toInt(),
      original = long("original").toInt(),
      openPicSource = long("openPicSource").toInt(),
      todayOpenTimeStamp = long("todayOpenTimeStamp"),
    )
  }
}
