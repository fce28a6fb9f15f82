/*
 * Performs one of two install-referrer actions, picked by kind. Kind 0 passes referrer data for a
 * string key to BidMachine. Any other kind writes the fields of an InstallInfo into a
 * SharedPreferences editor that the caller supplies, and the editor is not committed here.
 */
package io.bidmachine

import android.content.SharedPreferences
import io.bidmachine.internal.InstallInfo
import io.bidmachine.internal.InstallReferrerData
import io.bidmachine.util.PreferencesUtils

class InstallReferrerPrefsAction(
    val value: Any?,
    val kind: Int,
) : (Any) -> Any? {
    /**
     * The types of value and arg must match kind, or the casts below throw ClassCastException.
     */
    override fun invoke(arg: Any): Any? {
        return when (kind) {
            0 -> {
            val key = value as String
            val data = arg as InstallReferrerData
            BidMachine.handleInstallReferrerData(key, data)
            }
            else -> run {
                val info = value as InstallInfo
                val editor = arg as SharedPreferences.Editor
                PreferencesUtils.putString(editor, "install_referrer_url", info.referrerUrl)
                PreferencesUtils.putString(editor, "install_version", info.version)
                PreferencesUtils.putLong(editor, "install_referrer_click_sec", info.referrerClickSec)
                PreferencesUtils.putLong(editor, "install_begin_sec", info.beginSec)
                PreferencesUtils.putLong(editor, "install_referrer_click_server_sec", info.referrerClickServerSec)
                PreferencesUtils.putLong(editor, "install_begin_server_sec", info.beginServerSec)
                val isInstant = info.isGooglePlayInstant
                // A null flag removes the key so that an earlier value does not linger. Otherwise
                // true is stored as 1 and false as 0.
                if (isInstant == null) {
                    editor.remove("is_google_play_instant")
                } else {
                    editor.putInt("is_google_play_instant", if (isInstant) 1 else 0)
                }
                // This branch returns Unit, while kind 0 returns whatever
                // handleInstallReferrerData returns.
                Unit
            }
        }
    }
}
