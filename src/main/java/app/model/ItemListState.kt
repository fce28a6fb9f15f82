package app.model

/**
 * The loaded picture's palette: its colour groups in palette order and the selected one.
 * A group counts as done at progress 100.
 */
class ItemListState(var colors: List<ListItemModel>) {
    var selectedColor: ListItemModel? = null

    /** Overall progress in percent, the mean of the groups' progress. */
    fun progress(): Int = if (colors.isEmpty()) 0 else colors.sumOf { it.progress } / colors.size

    fun isFinished(): Boolean = colors.all { it.progress >= 100 }

    /** The first unfinished group after the selected one, else the first unfinished group. */
    fun nextColor(): ListItemModel? {
        val open = colors.filter { it.progress < 100 }
        val after = selectedColor?.let { sel -> open.firstOrNull { it.index > sel.index } }
        return after ?: open.firstOrNull()
    }
}
