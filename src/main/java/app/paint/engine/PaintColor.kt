package app.paint.engine

import app.model.ListItemModel

/** A palette colour under the name the coloring screen uses (a colour group, ListItemModel). */
typealias PaintColor = ListItemModel

/** The group's key (its id) as the screen stores the last picked colour. */
val ListItemModel.key: String get() = id.toString()
