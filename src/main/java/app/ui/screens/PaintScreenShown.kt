package app.ui.screens

import app.data.color.ColorDetail
import ui.animation.bounce.Analytics

/**
 * Written from its caller (PaintDetailScreen): the coloring page's open event, as ColorPageSuspendLambda's
 * kind 1 (its compiled form, left out with the start part) sends it; the day's open source it also records
 * needs OpenPicSource's codes, which no file holds.
 */
fun onPaintScreenShown(detail: ColorDetail) {
    Analytics.logEvent(
        "picture_coloring_page",
        linkedMapOf<String, Any?>(
            "id" to detail.paintId,
            "cause_analysis" to detail.source.type.label,
            "location_tracking" to detail.source.location,
            "all_categories_sort" to detail.colorBean.categoryNames,
            "categories_sort" to detail.source.category,
        ),
    )
}
