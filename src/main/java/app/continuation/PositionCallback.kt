package app.continuation

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import app.mellatia.MellaTiaRegistry
import app.mellatia.Scene

/** The anchor spacer's placement (case 7): the screen centre the star score's stars start from. */
class PositionCallback(val id: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        MellaTiaRegistry.setPosition(Scene.ScreenCenter, coordinates.positionInRoot(), coordinates.size)
    }
}
