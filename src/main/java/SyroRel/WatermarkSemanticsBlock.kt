/*
 * Semantics block that sets the content description "watermark_button", remembered by
 * ColorDetailAnimatedIcon for its image.
 */
package SyroRel

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object WatermarkSemanticsBlock : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "watermark_button"
    }
}
