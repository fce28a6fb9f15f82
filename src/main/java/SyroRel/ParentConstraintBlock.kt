/*
 * Pins start, end and top to the parent, leaving the bottom unconstrained.
 */
package SyroRel

import androidx.constraintlayout.compose.ConstrainScope

val ParentConstraintBlock: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    top.linkTo(parent.top)
}
