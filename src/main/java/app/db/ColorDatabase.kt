package app.db

import app.bootstrap.ServiceFactory
import com.melnelia.shared.data.db.MyDatabase

/** The app's Room database under the name the repositories use. */
typealias ColorDatabase = MyDatabase

private val database: MyDatabase? by lazy { ServiceFactory(7).invoke() as MyDatabase? }

/** "ColorDatabase.db" as ServiceFactory(7) builds it once, or null when it can't be opened. */
val MyDatabase.Companion.instance: MyDatabase?
    get() = database
