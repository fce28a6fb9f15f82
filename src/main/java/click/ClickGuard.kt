package click

/** The last guarded tap: when it happened and which action (key) it was for. */
object ClickGuard {
    @Volatile
    var lastClickTime: Long = 0L

    @Volatile
    var lastClickKey: Int = 0
}
