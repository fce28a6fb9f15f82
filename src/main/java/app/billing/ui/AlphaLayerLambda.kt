/*
 * Case 0 writes the stored alpha into a GraphicsLayerScope and returns Unit; any other caseId
 * returns a Boolean test of alpha.
 */
package app.billing.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.Unit

class AlphaLayerLambda(private val alpha: Float, private val caseId: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (caseId){
            0->{
                val scope = value as GraphicsLayerScope
                scope.alpha = alpha
                return Unit
            }
            else->{
                // 输入值只做类型检查，结果只取决于 alpha
                value as Float
                // True only strictly inside the range: alpha 0.5 gives true, while 0, 1 or 1.2
                // give false.
                return alpha in 0f..1f && alpha !in arrayOf(0f, 1f)
            }
        }
    }
}
