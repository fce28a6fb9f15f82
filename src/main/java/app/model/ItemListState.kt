package app.model

/**
 * The loaded picture's palette: its colour groups in palette order and the selected one.
 * A group counts as done at progress 100.
 */
class ItemListState(var colors: List<ListItemModel>) {
    var selectedColor: ListItemModel? = null

    /** The picture's regions, and the regions filled so far in fill order (ColorDetailViewModel's names). */
    lateinit var entity: PaintEntity
    val fillRecords = ArrayList<Int>()

    /** Overall progress in percent, the mean of the groups' progress. */
    fun progress(): Int = if (colors.isEmpty()) 0 else colors.sumOf { it.progress } / colors.size

    fun isFinished(): Boolean = colors.all { it.progress >= 100 }

    /** The first unfinished group after the selected one, else the first unfinished group. */
    fun nextColor(): ListItemModel? {
        val open = colors.filter { it.progress < 100 }
        val after = selectedColor?.let { sel -> open.firstOrNull { it.index > sel.index } }
        return after ?: open.firstOrNull()
    }

    /**
     * Fills region [index] when it belongs to the selected group and is not filled yet; the groups'
     * progress follows. False when nothing was filled.
     */
    fun fill(index: Int): Boolean {
        val region = entity.regions.getOrNull(index) ?: return false
        if (region.group != selectedColor?.id || index in fillRecords) return false
        fillRecords.add(index)
        updateProgress()
        return true
    }

    /** Each group's progress from the filled regions. */
    fun updateProgress() {
        val filled = fillRecords.toSet()
        colors = colors.map { c ->
            val all = entity.regions.filter { it.group == c.id }
            c.copy(progress = if (all.isEmpty()) 100 else all.count { it.index in filled } * 100 / all.size)
        }
        selectedColor = selectedColor?.let { s -> colors.firstOrNull { it.id == s.id } }
    }

    companion object {
        /** The palette of [entity]: a group per colour, numbered from 1, with the saved fills [filled]. */
        fun of(entity: PaintEntity, filled: List<Int>): ItemListState =
            ItemListState(entity.allColors().mapIndexed { i, c -> ListItemModel(i, i, i + 1, c) }).apply {
                this.entity = entity
                fillRecords.addAll(filled.filter { it in entity.regions.indices })
                updateProgress()
            }
    }
}
