package com.melnelia.shared.data.db

import androidx.room.ConstructedBy
import androidx.room.Database
import androidx.room.RoomDatabase
import app.dao.ColorAttributeDao
import app.dao.ColorProgressDao
import com.melnelia.shared.data.db.entity.ColorAttributeEntity
import com.melnelia.shared.data.db.entity.ColorProgressEntity

/**
 * Room builds this database through the named constructor object. The schema is at version 5;
 * ColorAttributeMigration brings older files up from version 1.
 */
@ConstructedBy(MyDatabaseConstructor::class)
@Database(
    entities = [ColorProgressEntity::class, ColorAttributeEntity::class],
    version = 5,
)
abstract class MyDatabase : RoomDatabase(){
    abstract fun colorProgressDao() : ColorProgressDao
    abstract fun colorAttributeDao() : ColorAttributeDao

    /** Holds the app's instance, see app.db.ColorDatabase. */
    companion object
}
