/*
 * Reusable ConstraintLayout constraint block that links all four edges of an element to the
 * matching edges of its parent.
 */
package app.ui.progress

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToReference: (ConstrainScope)-> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.start.linkTo(p1.parent.start)
        p1.end.linkTo(p1.parent.end)
        p1.top.linkTo(p1.parent.top)
        p1.bottom.linkTo(p1.parent.bottom)
    }
}
