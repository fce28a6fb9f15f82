package app.dao

import androidx.room.RoomDatabase

public class ColorAttributeDao(__db: RoomDatabase) {
  public val __db: RoomDatabase = __db

  /**
   * Id 0 selects the ColorAttributeEntity query and binding in EntityInsertAdapterImpl.
   */
  public val __insertAdapterOfColorAttributeEntity: EntityInsertAdapterImpl = EntityInsertAdapterImpl(0)
}
