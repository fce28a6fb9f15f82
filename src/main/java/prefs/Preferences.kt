package prefs

import android.preference.PreferenceManager
import io.bidmachine.IIL11IILi_2

object Preferences {
    /** The user id stored under "user_id" in the app's default preferences, or null when none is stored. */
    @JvmStatic
    fun getUserId(): String? {
        val context = IIL11IILi_2.i1iL1ILlll1lL ?: return null
        return PreferenceManager.getDefaultSharedPreferences(context).getString("user_id", null)
    }
}
