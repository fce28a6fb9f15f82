/*
 * Each entry is a semantics block that sets one fixed test tag, so tests can find the reward and
 * cancel elements.
 */
package app.ui.progress

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

/**
 * Because entries are functions of SemanticsPropertyReceiver, an entry can be passed directly as a
 * semantics lambda.
 */
internal enum class TreasureBoxSemantics : (SemanticsPropertyReceiver) -> Unit {
    REWARD {
        override fun invoke(receiver: SemanticsPropertyReceiver) {
            receiver.testTag = "treasure_box_reward"
        }
    },
    CANCEL {
        override fun invoke(receiver: SemanticsPropertyReceiver) {
            receiver.testTag = "treasure_box_cancel"
        }
    }

}
