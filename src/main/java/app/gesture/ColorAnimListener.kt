package app.gesture

/** Told when the editor's colour animation has finished. */
interface ColorAnimListener {
    fun onFinished()
}
