package SyroRel

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Holds no state, so one instance can be remembered and shared.
 */
object WatermarkSemanticsBlock : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        SemanticsPropertiesKt.iLIIL1IiL1i("watermark_button", receiver)
    }
}
