/*
 * Maps a two-number point through one of two combinations of a layer matrix and a draw-state
 * transform matrix, and creates a matrix effect for a layer. transformPoint copies one matrix into
 * the shared scratch matrix and passes the other to Matrix.i1iL1ILlll1lL. It merges them with
 * Matrix.iLlll1lIIL, maps the point and returns the wrapped coordinates.
 */
package app.layer.transform

import app.adapters.AppConfig
import app.continuation.FlowValue
import app.coroutines.ExecutionContext
import app.coroutines.ObjectValue
import app.expression.TypeTag
import app.graphics.MatrixCopier
import app.lottie.render.DrawState
import app.util.AdHelper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Matrix

object LayerMatrixHelper {
    /** Shared scratch matrix reused for every combination. */
    val IDENTITY_MATRIX = Matrix.i1lLLiILI()
    
    /**
     * Maps a point through the layer matrix combined with the inverted state transform matrix,
     * or the other way round.
     */
    fun transformPoint(
        scope: ExecutionContext,
        source: TypeTag,
        inputNodePath: List<*>,
        childState: DrawState,
        isParentMatrix: Boolean,
        isReverse: Boolean
)
    : FlowValue {
        val layerMatrix = AppConfig.computeLayerMatrix(source, childState, isReverse)
        val parentMatrix = childState.transform.toMatrix(childState)
        // Only the first two entries are read and each must be a Number; for example [3, 4.5]
        // gives Offset(3f, 4.5f), while a shorter list throws.
        val point = Offset(
            (inputNodePath[0] as Number).toFloat(),
            (inputNodePath[1] as Number).toFloat()
        )
        
        // The copy in either branch overwrites whatever an earlier call left in the scratch
        // matrix.
        val combined = IDENTITY_MATRIX
        // isParentMatrix decides which matrix is copied first and which one goes to
        // Matrix.i1iL1ILlll1lL.
        if (isParentMatrix) {
            MatrixCopier.copy(combined, layerMatrix)
            Matrix.i1iL1ILlll1lL(parentMatrix)
            Matrix.iLlll1lIIL(combined, parentMatrix)
        } else {
            MatrixCopier.copy(combined, parentMatrix)
            Matrix.i1iL1ILlll1lL(layerMatrix)
            Matrix.iLlll1lIIL(combined, layerMatrix)
        }
        
        val result = Matrix.IIILLlIi1IilI(point, combined)
        return AdHelper.wrapResult(listOf(AdHelper.wrapResult(result.x, scope), AdHelper.wrapResult(result.y, scope)), scope)
    }
    
    /**
     * Creates the matrix effect for the given layer.
     */
    fun createLayerEffect(
        layer: TypeTag,
        isParentMatrix: Boolean,
        isReverse: Boolean
)
    : ObjectValue {
        return AppConfig.createEffect(BillingClient2(layer, isParentMatrix, isReverse))
    }
}
