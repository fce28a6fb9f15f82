package paint

/** The loaded picture's palette and fills (ColorDetailViewModel's paletteController) under the names it uses. */
typealias PaintData = app.model.ItemListState
typealias PaletteColor = app.model.ListItemModel
