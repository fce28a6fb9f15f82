package time

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/** The wall clock the app reads its timestamps from. */
object TimeSource {
    fun now(): Instant = Clock.System.now()
}
