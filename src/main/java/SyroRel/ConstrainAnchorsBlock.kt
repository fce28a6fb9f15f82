package SyroRel

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

class ConstrainAnchorsBlock(val reference: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.IIILLlIi1IilI
        VerticalAnchorable.DefaultImpls.i1lLLiILI(scope.IlLL11iiiIlLL, parent.IIILLlIi1IilI)
        VerticalAnchorable.DefaultImpls.i1lLLiILI(scope.II1IlLi1iL, parent.iilLiILi)
        // The two vertical links go to parent anchors. The horizontal link goes to reference with
        // a 0f margin.
        HorizontalAnchorable.DefaultImpls.i1lLLiILI(scope.iilLiILi, reference.II1IlLi1iL, 0f, 6)
    }
}
