package SyroRel

import androidx.constraintlayout.compose.ConstrainScope

/**
 * The first two links match AnchorConstraintBlock. Here the third link targets the parent instead
 * of an anchor.
 */
val ParentConstraintBlock: ConstrainScope.() -> Unit = {
    IlLL11iiiIlLL.linkTo(parent.IIILLlIi1IilI)
    II1IlLi1iL.linkTo(parent.iilLiILi)
    iilLiILi.linkTo(parent.IlLL11iiiIlLL)
}
