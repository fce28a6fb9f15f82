package model

/** The loaded paint under the name the frame renderer uses (app.items.ItemListState). */
typealias ItemListState = app.items.ItemListState
