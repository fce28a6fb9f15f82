package app.ui.state2

import app.data.color.ColorDetail
import com.google.android.play.core.appupdate.IIILLlIi1IilI_2

/**
 * Equality compares colorDetail only, so two instances with the same detail are equal.
 */
data class ShowRelatedRecommendDialog(
    val colorDetail: ColorDetail,
): IIILLlIi1IilI_2()
