package com.melnelia.shared.data.db

import androidx.room.RoomDatabaseConstructor

/**
 * The constructor object that @ConstructedBy names: it instantiates the database's _Impl class.
 */
object MyDatabaseConstructor : RoomDatabaseConstructor<MyDatabase> {
    override fun initialize(): MyDatabase = MyDatabase_Impl()
}
