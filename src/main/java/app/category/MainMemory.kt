package app.category

import storage.DataStore2

/** The app-wide settings store the category state keeps its test flags in. */
object MainMemory {
    val appMemory: DataStore2 by lazy { DataStore2("app_memory") }
}
