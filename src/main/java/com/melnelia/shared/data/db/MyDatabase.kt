package com.melnelia.shared.data.db

import androidx.room.ConstructedBy
import androidx.room.Database
import androidx.room.RoomDatabase
import app.dao.ColorAttributeDao
import app.dao.ColorProgressDao
import com.melnelia.shared.data.db.entity.ColorAttributeEntity
import com.melnelia.shared.data.db.entity.ColorProgressEntity

/**
 * Room builds this database through the named constructor object, and the schema is at version 1
 * with no migrations supplied.
 */
@ConstructedBy(MyDatabaseConstructor::class)
@Database(
    entities = [ColorProgressEntity::class, ColorAttributeEntity::class],
    version = 1,
)
abstract class MyDatabase : RoomDatabase(){
    abstract fun getColorProgressDao() : ColorProgressDao
    abstract fun getColorAttributeDao() : ColorAttributeDao
}
