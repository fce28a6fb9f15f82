/*
 * Groups child content items under an optional animated transform, dropping empty shape children
 * when built. buildPath merges the children's paths into one reused path under the group matrix.
 * drawGroup combines the parent matrix and alpha with the transform and its opacity before drawing
 * children from last to first. A filter that returns true for the draw state hides the group in
 * both. Matrices, path, paint and bounds are instance fields rewritten on each call, so calls on
 * one instance share that scratch state.
 */
package render.shape

import app.lottie.render.DrawState
import app.ui.core.AnimationMath
import app.ui.core.Transform
import androidx.compose.ui.geometry.MutableRect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import geometry.expandToInclude
import math.CarouselMath
import matrix.concat
import matrix.setFrom
import paths.addTransformedPath

/**
 * A container that applies a group transform to the content inside it.
 */
class ShapeGroup(
    contents: List<ContentItem>,
    override val name: String?,
    val filter: ((DrawState) -> Boolean)?,
    val transform: Transform?,
) : ShapeContent {

    private val contents = contents
        .filterNot { it is ShapeContent && it.isEmpty() }
        .toList()

    private val pathContents: List<PathContent> = this.contents.filterIsInstance<PathContent>()
    private val drawContents: List<DrawContent> = this.contents.filterIsInstance<DrawContent>()

    init {
        // Links are attached last to first, and each one receives the whole filtered list.
        this.contents.filterIsInstance<ContentLink>().asReversed().forEach { 
            it.attachContents(this.contents) 
        }
    }

    override fun updateContents(
        contentsBefore: List<ContentItem>,
        contentsAfter: List<ContentItem>
    ) {
        val myContentsBefore = ArrayList<ContentItem>(contentsBefore.size + contents.size)
        myContentsBefore.addAll(contentsBefore)

        // Walking backwards, each child gets the outer items plus its later siblings as before,
        // and its earlier siblings as after. For [A, B, C], B gets outer plus C as before and [A]
        // as after.
        for (i in contents.indices.reversed()) {
            val content = contents[i]
            content.updateContents(myContentsBefore, contents.subList(0, i))
            myContentsBefore.add(content)
        }
    }

    override fun buildPath(state: DrawState): Path {
        // Rewinding clears the previous result, so a filtered group returns an empty path.
        path.rewind()

        if (filter?.invoke(state) == true) return path

        if (transform != null) {
            val transform = transform.matrixAt(state)
            groupMatrix.setFrom(transform)
        } else {
            // Matrix wraps the array, so reset writes the identity into groupMatrix itself.
            Matrix(groupMatrix).reset()
        }

        for (i in pathContents.indices.reversed()) {
            val pc = pathContents[i]
            path.addTransformedPath(pc.buildPath(state), groupMatrix)
        }
        return path
    }

    private val contentBounds = MutableRect()

    override fun computeBounds(
        drawScope: DrawScope,
        parentMatrix: FloatArray,
        applyParents: Boolean,
        state: DrawState,
        outBounds: MutableRect
    ) {
        localMatrix.setFrom(parentMatrix)

        if (transform != null) {
            val transform = transform.matrixAt(state)
            localMatrix.concat(transform)
        }
        
        // This is cleared once here, and outBounds is only grown, so callers clear it first, as
        // drawGroup does.
        contentBounds.set(0f, 0f, 0f, 0f)
        
        for (i in drawContents.indices.reversed()) {
            drawContents[i].computeBounds(drawScope, localMatrix, applyParents, state, contentBounds)
            outBounds.expandToInclude(contentBounds)
        }
    }

    override fun isEmpty() = pathContents.isEmpty() && drawContents.isEmpty()

    private val localMatrix = Matrix().values
    private val groupMatrix = Matrix().values
    private val path = Path()

    // Reused for the offscreen alpha layer.
    private val layerPaint = Paint()
    private val layerBounds = MutableRect()

    override fun drawGroup(drawScope: DrawScope, parentMatrix: FloatArray, parentAlpha: Float, state: DrawState) {
        if (filter?.invoke(state) == true) return

        groupMatrix.setFrom(parentMatrix)
        var mult = parentAlpha

        if (transform != null) {
            val transformMatrix = transform.matrixAt(state)
            groupMatrix.concat(transformMatrix)
            // Example: a parentAlpha of 0.8 with the opacity evaluating to 0.5 gives 0.4.
            mult = CarouselMath.clamp(mult * AnimationMath.valueAt(transform.opacity(), state), 0f, 1f)
        }

        // A translucent group with several children is drawn through one offscreen layer.
        val hasAlpha = state.applyOpacityToLayers.value && mult < 0.99f  && drawContents.size > 1
        val canvas = drawScope.drawContext.canvas
        // With the layer, children draw at full alpha and the layer applies mult once, so
        // overlapping children don't show through each other. A single child or a near-opaque
        // group takes mult directly.
        if (hasAlpha) {
            layerBounds.set(0f, 0f, 0f, 0f)
            // Bounds are computed with the group matrix so that the layer covers the children's
            // drawn area.
            computeBounds(drawScope, groupMatrix, true, state, layerBounds)
            layerPaint.alpha = mult

            canvas.saveLayer(layerBounds.toRect(), layerPaint)
        }

        try {
            for (i in drawContents.indices.reversed()) {
                drawContents[i].drawGroup(drawScope, groupMatrix, if (hasAlpha) 1f else mult, state)
            }
        } finally {
            // Restoring in finally keeps the canvas save stack balanced if a child throws.
            if (hasAlpha) {
                canvas.restore()
            }
        }
    }
}
