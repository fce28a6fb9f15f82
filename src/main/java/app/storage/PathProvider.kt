package app.storage

import io.bidmachine.IIL11IILi_2
import java.io.File

/** The app's own storage folder, with a trailing separator; ServiceFactory(7) looks there for an old "ColorDatabase.db". */
object PathProvider {
    val root: String
        get() = IIL11IILi_2.i1iL1ILlll1lL.filesDir.absolutePath + File.separator
}
