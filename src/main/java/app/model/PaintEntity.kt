package app.model

import app.items.PaintItem

/**
 * The loaded picture's regions (written from ColorDetailViewModel's `entity`): each shape element of the
 * served SVG with its fill colour; the regions of one colour form a palette group, numbered in the order
 * the colours first appear.
 */
class PaintEntity(val uid: String, val svgPath: String, val regions: List<PaintRegion>) {
    fun allColors(): List<Int> = regions.map { it.color }.distinct()

    companion object {
        private val fill = Regex("""fill="#([0-9a-fA-F]{6})"""")

        fun of(item: PaintItem): PaintEntity {
            val shapes = item.paints()
            val colors = shapes.map { s -> fill.find(s)?.groupValues?.get(1)?.toInt(16)?.or(0xFF shl 24) ?: 0xFF000000.toInt() }
            val groups = colors.distinct()
            return PaintEntity(item.uid, item.svgPath, shapes.mapIndexed { i, s -> PaintRegion(i, groups.indexOf(colors[i]), colors[i], s) })
        }
    }
}

/** One region: its place in drawing order, its palette group, its colour and its SVG shape element. */
class PaintRegion(val index: Int, val group: Int, val color: Int, val shape: String)
