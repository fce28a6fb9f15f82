package app.model

/**
 * One colour group of the palette: its id, its place in the palette, the number painted on its
 * regions, its colour (ARGB) and how much of it is filled, in percent.
 */
data class ListItemModel(
    val id: Int,
    val index: Int,
    val number: Int,
    val color: Int,
    val progress: Int = 0,
)
