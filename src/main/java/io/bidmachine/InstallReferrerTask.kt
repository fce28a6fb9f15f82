/*
 * Handles the result of an install-referrer connection. When the response code is 0, it turns the
 * client's referrer details into install info and stores that info on the provider and in
 * preferences. It then ends the client connection. The client, provider and context are read from
 * the helper's request object rather than passed in.
 */
package io.bidmachine

import android.content.Context

import com.android.installreferrer.api.InstallReferrerClient

import com.facebook.applinks.i1iL1ILlll1lL_2
import io.bidmachine.core.ErrorReporter
import io.bidmachine.internal.ActionCallback
import io.bidmachine.util.PreferencesUtils

class InstallReferrerTask(
    val helper: ReferrerFetcher.Listener,
    val responseCode: Int
) : ActionCallback {

    override fun invoke() {
        // helper.request must be an i1iL1ILlll1lL_2, and its fields hold the client, provider and
        // context used below.
        val processor = helper.request as i1iL1ILlll1lL_2
        val referrerClient = processor.iIlIi1LIli as InstallReferrerClient?

        val provider = processor.I1iIIilLII1ii_2 as InstallInfoProvider?
        run Processed@{
            // 0 is the install-referrer OK code, and any other code skips straight to ending the
            // connection.
            if (responseCode == 0) {
                try {
                    // A null provider or client here throws inside the try and is only logged.
                    val installInfo = provider!!.toInstallInfo(referrerClient!!.installReferrer)
                    // A result without any value is not stored.
                    if (installInfo.installReferrer == null &&
                        installInfo.installVersion == null &&
                        (installInfo.referrerClickTime == null || installInfo.referrerClickTime == 0L) &&
                        (installInfo.installBeginTime == null || installInfo.installBeginTime == 0L) &&
                        (installInfo.referrerClickServerTime == null || installInfo.referrerClickServerTime == 0L) &&
                        (installInfo.installBeginServerTime == null || installInfo.installBeginServerTime == 0L) &&
                        installInfo.instantExperienceLaunched == null
                    ) {
                        // This leaves only the run block, so the connection is still ended below.
                        return@Processed
                    }
                    // The provider's copy is set before the preferences write, so it stays set
                    // even if that write throws.
                    provider.installInfo = installInfo
                    PreferencesUtils.edit(
                        PreferenceStore.Provider.obtain(processor.ILIlLiLl1I as Context?),
                        ConstrainedContentScope(installInfo, 1)
                    )
                } catch (e: Throwable) {
                    // Failures are reported and not rethrown, so execution continues to
                    // endConnection.
                    ErrorReporter.log(e)
                }
            }
        }
        // Reached after both a stored result and an empty result. A null client throws here
        // outside the try.
        referrerClient!!.endConnection()
    }
}
