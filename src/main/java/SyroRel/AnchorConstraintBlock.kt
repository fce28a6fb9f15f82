package SyroRel

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class AnchorConstraintBlock(
    private val anchorId: ConstraintLayoutBaseScope.HorizontalAnchor
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // Both top and bottom link to the passed anchor. Only the first two links use
        // the parent.
        scope.top.linkTo(anchorId)
        scope.bottom.linkTo(anchorId)
    }
}
