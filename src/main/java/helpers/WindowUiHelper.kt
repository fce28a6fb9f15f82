package helpers

import android.app.Activity
import app.device.LayoutFlags

/** Brings the screen facts the layouts read up to date with the activity's window. */
object WindowUiHelper {
    fun update(activity: Activity) {
        LayoutFlags.update(activity.resources.configuration, activity.resources.displayMetrics)
    }
}
