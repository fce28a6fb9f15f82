/*
 * Acts as a menu action chosen by index: 0 publishes the detail's paint id and source through
 * PaintSelection and notifies the paint page, returning Unit; any other index, negative ones
 * included, returns a MyGalleryData built from the detail.
 */
package SyroRel

import app.data.color.ColorDetail
import com.melnelia.shared.data.model.MyGalleryData
import com.melnelia.shared.main.MainNavigator
import events.Notifier
import paint.PaintSelection

class ComposeMenuItems(
    private val index: Int,
    private val colorDetail: ColorDetail
) : Function0<Any> {
    override fun invoke(): Any {
        // Index 0 selects the paint and notifies; any other index builds a gallery entry
        return if (index == 0) {
            val id = colorDetail.paintId
            val src = colorDetail.source.value
            // Both fields are assigned before Notifier.notify is called.
            PaintSelection.paintId = id
            PaintSelection.source = src
            Notifier.notify(MainNavigator.paintPage)
            Unit
        } else {
            MyGalleryData(
                colorDetail.paintId,
                colorDetail.colorBean,
                colorDetail.colorAttribute
            )
        }
    }
}
