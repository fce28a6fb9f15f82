package handler

/** The completed screen's view model keeps one of these beside its reward listener; nothing reads it yet. */
class BoundHandler(val owner: Any?, val kind: Int)
