package app.storage

import io.bidmachine.AppContextHolder
import java.io.File

/** The app's own storage folder, with a trailing separator; ServiceFactory(7) looks there for an old "ColorDatabase.db". */
object PathProvider {
    val root: String
        get() = AppContextHolder.appContext.filesDir.absolutePath + File.separator
}
