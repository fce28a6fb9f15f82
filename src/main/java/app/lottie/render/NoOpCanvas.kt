/*
 * Singleton Compose Canvas in which every method returns at once without reading its arguments or
 * keeping state. Code that must hand over a Canvas but wants no output can pass this one object,
 * and since nothing is stored, calls may come in any order.
 */
package app.lottie.render

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path

// Canvas that ignores every call
internal object NoOpCanvas : Canvas {
    override fun I11iLlLIiIi1l() {}
    override fun IiLlLiL() {}
    override fun IlLL11iiiIlLL(dx: Float, dy: Float) {}
    override fun Ill1L1lILi1(sx: Float, sy: Float) {}
    override fun rotate(degrees: Float) {}
    /**
     * The matrix array is not read, so its size and contents never matter here.
     */
    override fun concat(matrix: FloatArray) {}
    /**
     * No clip is recorded, so a later clipPath or draw call sees no change.
     */
    override fun clipRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        clipOp: ClipOp
    ) {
    }

    override fun clipPath(
        path: Path
    ) {
    }

    override fun IliiL1LliI1i() {}

    override fun I1iIIilLII1ii(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        startAngle: Float,
        sweepAngle: Float,
        paint: Paint
    ) {
    }

    /**
     * center comes in as a Long and is ignored along with radius and paint.
     */
    override fun drawCircle(
        radius: Float,
        center: Long,
        paint: Paint
    ) {
    }

    override fun drawImage(
        image: ImageBitmap,
        topLeftOffset: Long,
        paint: Paint
    ) {
    }

    override fun drawImageRect(
        image: ImageBitmap,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        paint: Paint
    ) {
    }

    override fun drawLine(
        p1: Long,
        p2: Long,
        paint: Paint
    ) {
    }

    override fun ilLLiIilIIl(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        paint: Paint
    ) {
    }

    override fun drawPath(
        path: Path,
        paint: Paint
    ) {
    }

    /**
     * The points list is neither read nor changed, so an empty list and a full one behave alike.
     */
    override fun drawPoints(
        points: ArrayList<Offset>,
        paint: Paint
    ) {
    }

    override fun ILill1111LIIi(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        radiusX: Float,
        radiusY: Float,
        paint: Paint
    ) {
    }

    /**
     * bounds and paint are ignored and no layer is opened.
     */
    override fun saveLayer(
        bounds: Rect,
        paint: Paint
    ) {
    }

    override fun iLIIL1IiL1i() {}
}
