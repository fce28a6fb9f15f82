package app.data.color

/** Where the related-pictures sheet was opened ([app.sheet.ColorPickerSheet]): the recommendation scene. */
typealias ColorFrom = app.analytics.RecommendScene
