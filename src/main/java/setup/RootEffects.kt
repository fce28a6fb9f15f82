package setup

import androidx.compose.runtime.Composable
import app.dialogs.UpdatePromptManager

/** What the root content shows above every screen: the app-update prompt. */
object RootEffects {
    @Composable
    fun Content() {
        UpdatePromptManager.PromptContent()
    }
}
