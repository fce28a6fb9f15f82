package SyroRel

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class AnchorConstraintBlock(
    private val anchorId: ConstraintLayoutBaseScope.HorizontalAnchor
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.IlLL11iiiIlLL.linkTo(scope.parent.IIILLlIi1IilI)
        scope.II1IlLi1iL.linkTo(scope.parent.iilLiILi)
        // Both iilLiILi and ILill1111LIIi link to the passed anchor. Only the first two links use
        // the parent.
        scope.iilLiILi.linkTo(anchorId)
        scope.ILill1111LIIi.linkTo(anchorId)
    }
}
