package app.dao

import androidx.room.RoomDatabase

public class ColorProgressDao(__db: RoomDatabase) {
  public val __db: RoomDatabase = __db

  /**
   * Id 1 selects the ColorProgressEntity query and binding in EntityInsertAdapterImpl.
   */
  public val __insertAdapterOfColorProgressEntity: EntityInsertAdapterImpl = EntityInsertAdapterImpl(1)
}
