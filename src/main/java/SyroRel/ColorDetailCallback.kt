package SyroRel

import app.data.color.ColorDetail
import com.melnelia.shared.main.MainDest
import com.melnelia.shared.main.MainNavigator

/**
 * Written from its caller (UiEventCollector): what the completed page does once an ad scene is over.
 * Kind 0, after quit_paint (the picture was deleted): the page leaves for Home.
 */
class ColorDetailCallback(val kind: Int, val colorDetail: ColorDetail) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> MainNavigator.navigate(MainDest.Home, MainDest.Completed)
        }
    }
}
