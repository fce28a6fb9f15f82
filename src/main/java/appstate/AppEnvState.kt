package appstate

/** When the app's current run and session started (0 / -1 when not started). */
object AppEnvState {
    @Volatile
    var startTime: Long = 0

    val session = SessionTimer()
}

class SessionTimer {
    @Volatile
    var startedAt: Long = -1

    @Volatile
    var active: Boolean = false
}
