/*
 * Writes a nullable Boolean, chosen by mode, into an AppSettings holder with its matching property
 * entry; any other mode sets newUserFlag, with null as false.
 */
package app.animation.scroll

class FlagSetter(val settings: AppSettings?, val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        val b = o as Boolean?
        when (mode) {
            0 -> settings!!.unlockByRvPref.writeValue(AppSettings.delegatedProperties[0], b)
            1 -> settings!!.dailyTaskPref.writeValue(AppSettings.delegatedProperties[1], b)
            2 -> settings!!.journeyPref.writeValue(AppSettings.delegatedProperties[2], b)
            3 -> settings!!.contentDiversePref.writeValue(AppSettings.delegatedProperties[3], b)
            // Mode 4 uses entry 8 (inProgressDialogConfig), not entry 4.
            4 -> settings!!.inProgressDialogPref.writeValue(AppSettings.delegatedProperties[8], b)
            else -> settings!!.newUserFlag = b != null && b
        }
    }
}
