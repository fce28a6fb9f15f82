/*
 * A BlurTarget that carries one ColorDetail, compared by value.
 */
package app.ui.state2

import app.data.color.ColorDetail

data class DisplayRecent(val detail: ColorDetail): BlurTarget()
