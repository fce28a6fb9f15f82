/*
 * Holds a view's alpha and X/Y translation as one immutable set of start or end animation values.
 */
package io.bidmachine.rendering.internal.animation

import android.view.View

data class AdAnimationValues(
    val alpha: Float,
    val translationX: Float,
    val translationY: Float
) {

    constructor(view: View) : this(view.alpha, view.translationX, view.translationY)

}
