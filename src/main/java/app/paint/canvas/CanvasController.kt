package app.paint.canvas

/** Written from its caller (selectColor): the coloring canvas's control: shade the regions of a group number. */
interface CanvasController {
    fun highlight(number: Int)
}
