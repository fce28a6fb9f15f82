package setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.dialogs.UpdatePromptManager

/** What the root content shows above every screen: the app-update prompt, allowed once it is up. */
object RootEffects {
    @Composable
    fun Content() {
        LaunchedEffect(Unit) { UpdatePromptManager.listener() }
        UpdatePromptManager.PromptContent()
    }
}
