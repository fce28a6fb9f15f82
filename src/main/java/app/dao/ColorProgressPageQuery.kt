/*
 * Reads one page of ColorProgressEntity rows with a given finished flag, newest lastModified
 * first. ColorProgressDao.getPage passes an instance to performSuspending, which calls invoke with
 * a connection. The statement is always closed before returning or throwing.
 */
package app.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.melnelia.shared.data.db.entity.ColorProgressEntity

class ColorProgressPageQuery(
  private val finished: Boolean,
  private val limit: Int,
  private val offset: Int,
) : Function1<SQLiteConnection, List<ColorProgressEntity>> {

  override fun invoke(connection: SQLiteConnection): List<ColorProgressEntity> {
    // The offset counts rows after filtering and sorting. With limit 10 and offset 20, the query
    // returns the 21st to 30th newest matching rows.
    val _stmt: SQLiteStatement = connection.prepare("select * from ColorProgressEntity where finished =? order by lastModified desc limit ? offset ?")

    try {
      _stmt.bindLong(1, if (finished) 1L else 0L)
      _stmt.bindLong(2, limit.toLong())
      _stmt.bindLong(3, offset.toLong())
      // Indexes are resolved once and reused for every row. A missing column throws before any row
      // is read.
      val _cursorIndexOfPaintId: Int = getColumnIndexOrThrow(_stmt, "paintId")
      val _cursorIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
      val _cursorIndexOfFinished: Int = getColumnIndexOrThrow(_stmt, "finished")
      val _cursorIndexOfColorJson: Int = getColumnIndexOrThrow(_stmt, "colorJson")
      val _result: MutableList<ColorProgressEntity> = ArrayList()

      while (_stmt.step()) {
        val _tmpPaintId: String = _stmt.getText(_cursorIndexOfPaintId)
        val _tmpLastModified: Long = _stmt.getLong(_cursorIndexOfLastModified)
        val _tmpFinished: Boolean = _stmt.getLong(_cursorIndexOfFinished).toInt() != 0
        val _tmpColorJson: String = _stmt.getText(_cursorIndexOfColorJson)

        _result.add(ColorProgressEntity(_tmpPaintId, _tmpLastModified, _tmpFinished, _tmpColorJson))
      }

      // The list is empty when no row matches or the offset is past the end.
      return _result
    } finally {
      _stmt.close()
    }
  }
}
