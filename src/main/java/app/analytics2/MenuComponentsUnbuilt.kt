package app.analytics2

// Left out of the build: the debug menu's copy row, which nothing calls; its click action (case 13 of
// androidx/window/layout/IIILLlIi1IilI_2, copy to the clipboard) is in a file the build leaves out.
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ClickableMenuItem(title: String, label: String) {
    // The click handler is only rebuilt when the label changes
    val onClick = remember(label) {
        androidx.window.layout.IIILLlIi1IilI_2(13, title, label) as () -> Unit
    }
    ContentBox(
        modifier = Modifier.clickable(onClick = onClick),
        content = {
            Text(title, modifier = Modifier.align(Alignment.CenterStart))
            Text(label, modifier = Modifier.align(Alignment.CenterEnd))
        }
    )
}
