/*
 * Supplies Room's EntityInsertAdapter with the insert SQL and parameter bindings for one of two
 * entity tables, chosen by id. ColorAttributeDao builds it with 0 and ColorProgressDao with 1.
 * Both statements use INSERT OR REPLACE. A row that clashes with a stored row on a unique key
 * therefore replaces it instead of failing, and the DAOs' upsert methods rely on this.
 */
package app.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.melnelia.shared.data.db.entity.ColorAttributeEntity
import com.melnelia.shared.data.db.entity.ColorProgressEntity

// id 0 inserts ColorAttributeEntity rows, any other id ColorProgressEntity rows
class EntityInsertAdapterImpl(
  private val id: Int,
) : EntityInsertAdapter<Any>() {

  protected override fun createQuery(): String {
    val query: String
    if (this.id != 0) {
      // The column order must match the bind indexes below: paintId 1, lastModified 2, finished 3,
      // colorJson 4.
      query = "INSERT OR REPLACE INTO `ColorProgressEntity` (`paintId`,`lastModified`,`finished`,`colorJson`) VALUES (?,?,?,?)"
    } else {
      query = "INSERT OR REPLACE INTO `ColorAttributeEntity` (`paintId`,`lastModified`,`totalDuration`,`progress`,`finished`,`rewardAd`,`receivedGift`,`waterMark`,`hadPlay`,`strengthenAdProgress`,`strengthenAdShowed`,`other`,`unlock`,`repair`,`hdVideo`,`colorTotal`,`firstLikeTime`,`likeState`,`original`,`openPicSource`,`todayOpenTimeStamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    return query
  }

  /**
   * entity is cast to the type that id selects. Passing the other entity type throws
   * ClassCastException.
   */
  protected override fun bind(statement: SQLiteStatement, entity: Any) {
    if (this.id != 0) {
      val progressEntity: ColorProgressEntity = entity as ColorProgressEntity
      statement.bindText(1, progressEntity.paintId)
      statement.bindLong(2, progressEntity.lastModified.toLong())
      // Booleans are written as 1 or 0, and the DAOs read them back with a nonzero test.
      statement.bindLong(3, if (progressEntity.finished) 1L else 0L)
      statement.bindText(4, progressEntity.colorJson)
    } else {
      val attributeEntity: ColorAttributeEntity = entity as ColorAttributeEntity
      // The attribute statement has 21 columns, bound 1 to 21 in the order of its column list.
      // Adding a column means changing the list, the placeholders and these indexes together.
      statement.bindText(1, attributeEntity.paintId)
      statement.bindLong(2, attributeEntity.lastModified.toLong())
      statement.bindLong(3, attributeEntity.totalDuration.toLong())
      statement.bindLong(4, attributeEntity.progress.toLong())
      statement.bindLong(5, if (attributeEntity.finished) 1L else 0L)
      statement.bindLong(6, if (attributeEntity.rewardAd) 1L else 0L)
      statement.bindLong(7, if (attributeEntity.receivedGift) 1L else 0L)
      statement.bindLong(8, if (attributeEntity.waterMark) 1L else 0L)
      statement.bindLong(9, if (attributeEntity.hadPlay) 1L else 0L)
      statement.bindLong(10, attributeEntity.strengthenAdProgress.toLong())
      statement.bindLong(11, if (attributeEntity.strengthenAdShowed) 1L else 0L)
      // other and paintId are the only columns bound as text here.
      statement.bindText(12, attributeEntity.other)
      statement.bindLong(13, if (attributeEntity.unlock) 1L else 0L)
      statement.bindLong(14, if (attributeEntity.repair) 1L else 0L)
      statement.bindLong(15, if (attributeEntity.hdVideo) 1L else 0L)
      statement.bindLong(16, attributeEntity.colorTotal.toLong())
      statement.bindLong(17, attributeEntity.firstLikeTime.toLong())
      statement.bindLong(18, attributeEntity.likeState.toLong())
      statement.bindLong(19, attributeEntity.original.toLong())
      statement.bindLong(20, attributeEntity.openPicSource.toLong())
      statement.bindLong(21, attributeEntity.todayOpenTimeStamp.toLong())
    }
  }
}
