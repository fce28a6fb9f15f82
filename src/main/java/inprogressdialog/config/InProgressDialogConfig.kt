package inprogressdialog.config

/**
 * The remote switch of the in-progress dialog ("inprogress_dialog_config"): whether the dialog is
 * on, and whether that came from an A/B assignment; also the dialog now on screen.
 */
class InProgressDialogConfig {
    var hadAbTestingFlag = false
    var enableFlag = false
    val isEnabled: Boolean get() = enableFlag

    companion object {
        val instance = InProgressDialogConfig()

        @JvmStatic
        var dialog: Any? = null
    }
}
