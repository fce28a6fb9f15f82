package app.scene

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import app.animation.ColorDetailViewModel
import app.mellatia.MellaTiaRegistry
import app.mellatia.Scene
import app.resources2.Res
import app.resources2.star
import app.state.ViewModelRegistry
import app.ui.unit.scaledDp
import org.jetbrains.compose.resources.painterResource

/**
 * A star score on screen ([Scene.LibScore]: the library's): its star registers where the star score's stars
 * land, and the number counts the stars that landed (the star-score view model's state).
 */
@Composable
fun SceneView(scene: Scene, modifier: Modifier = Modifier) {
    val viewModel = ViewModelRegistry.getOrCreate(ColorDetailViewModel::class) { ColorDetailViewModel() }
    val score by viewModel.uiState.collectAsState()
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(Res.drawable.star),
            contentDescription = null,
            modifier = Modifier
                .size(24.scaledDp)
                .onGloballyPositioned { MellaTiaRegistry.setPosition(scene, it.positionInRoot(), it.size) },
        )
        Text(score.starNumber.toString())
    }
}
