package app.support.util

import app.store.RecordStore

object SharedUtils {
    private val shared by lazy { RecordStore("shared_record") }

    /** The app's shared record store. */
    @JvmStatic
    fun sharedInstance(): RecordStore = shared
}
