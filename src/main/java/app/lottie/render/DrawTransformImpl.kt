/*
 * Implements Compose's DrawTransform with empty clip, scale, translate, matrix, rotate and inset
 * methods, so no transform or clip requested through it has any effect; only i1lLLiILI does work,
 * returning the Long it gets from iLIIIIilI1ilI.IiLlLiL.
 */
package app.lottie.render

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawTransform

// Transform that ignores every call
internal class DrawTransformImpl : DrawTransform {
    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: ClipOp) {}

    override fun scale(scaleX: Float, scaleY: Float, pivot: Offset) {}

    override fun translate(left: Float, top: Float) {}

    override fun transform(matrix: Matrix) {}

    override fun clipPath(path: Path) {}

    override fun rotate(degrees: Float, pivot: Offset) {}

    override fun inset(left: Float, top: Float, right: Float, bottom: Float) {}

    override fun i1lLLiILI(): Long = iLIIIIilI1ilI.IiLlLiL.i1lLLiILI()
}
