package app.init

import app.animation.scroll.AppSettings
import inprogressdialog.config.InProgressDialogConfig

/**
 * Runs once the cloud A/B values are in. Case 7 applies the cloud "inprogress_dialog_config"
 * value, when there is one, to InProgressDialogConfig as an A/B value.
 */
class InitAction(val id: Int) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        p0 as Boolean
        val cloudConfig = AppSettings.inProgressDialogPref.readValue(AppSettings.delegatedProperties[8]) ?: return
        with(InProgressDialogConfig.instance) {
            hadAbTestingFlag = true
            enableFlag = cloudConfig
        }
    }
}
