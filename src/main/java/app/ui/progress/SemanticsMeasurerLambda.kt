/*
 * Writes a ConstraintLayout Measurer into the designInfoProvider semantics property. The
 * suppressions let this file reach library members that are not normally visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR_ERROR")

package app.ui.progress

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Modifier.semantics 的 lambda：把 measurer 写入语义属性。两个分支行为相同。
 */
class SemanticsMeasurerLambda(private val measurer: androidx.constraintlayout.compose.Measurer, private val branch: Int) : (Any) -> Any {
    override fun invoke(obj: Any): Any {
        // Branch 1 and every other value do the same assignment, so branch never changes the
        // result.
        when (branch) {
            1 -> {
                (obj as androidx.compose.ui.semantics.SemanticsPropertyReceiver).designInfoProvider = measurer
                return Unit
            }
        }
        (obj as androidx.compose.ui.semantics.SemanticsPropertyReceiver).designInfoProvider = measurer
        return Unit
    }
}
