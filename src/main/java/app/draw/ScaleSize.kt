package app.draw

/** The clickable variant [clickableByType] applies. */
enum class ScaleSize { Fit, Tile, Crop, Center, FillCenter }
