/*
 * Wraps an integer kind and optional text. The kind decides how a constructor builds the text, how
 * toString renders it and which log priority logInfo checks. describe reports the text as an
 * expected value for parser errors such as those from LiteralParser. The same object also serves
 * as a Google Play services auth callback that turns a binder reply into true or an auth
 * exception. Companion functions build Crashlytics headers and query parameters, format log
 * messages and turn two packed values into a codec string.
 */
package parser

import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import appinfo.AppRequestData
import com.google.android.gms.auth.GoogleAuthException
import com.google.android.gms.auth.UserRecoverableAuthException
import com.google.android.gms.auth.zzl
import com.google.android.gms.internal.auth.zzby
import com.google.android.gms.internal.auth.zze
import app.net.HttpFetcher
import strings.StringHelpers
import web.UrlOptions
import java.util.HashMap
import java.util.IllegalFormatException
import java.util.Locale

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
 class TaggedMessage(
    @JvmField val kind: Int,
) : Describable, com.google.android.gms.auth.i1lLLiILI_2 {
    @JvmField var text: String? = null

    /**
     * Stores the text exactly as given, bypassing the kind-specific handling of the two-argument
     * constructor.
     */
    constructor(text: String?, kind: Int, flag: Boolean) : this(kind) {this.text = text}

    /**
     * Kinds 8, 9 and 10 derive the text from the argument, and every other kind stores it as is.
     * Kinds 9 and 10 use text!!, so a null text throws there.
     */
    constructor(text: String?, kind: Int) : this(kind) {
        when (kind) {
            6 -> {
                this.text = text
            }
            8 -> {
                this.text = androidx.compose.runtime.IIiLLLI1IIi11.IlLL1ILilL("UnityScar", text)
            }
            9 -> {
                this.text = androidx.compose.runtime.IIiLLLI1IIi11.iLIIIIilI1ilI(android.os.Process.myUid(),
                    android.os.Process.myPid(), "UID: [", "]  PID: [", "] ") + text!!
            }
            10 -> {
                this.text = androidx.compose.runtime.IIiLLLI1IIi11.iLIIIIilI1ilI(android.os.Process.myUid(),
                    android.os.Process.myPid(), "UID: [", "]  PID: [", "] ") + text!!
            }
            13 -> {
                this.text = text
            }
            else -> {
                this.text = text
            }
        }
    }

    /**
     * Fixes kind at 5 and rejects a null str with IllegalArgumentException rather than storing it.
     */
    constructor(str: String?, options: UrlOptions?) : this(5) {
        if (str == null) {
            throw IllegalArgumentException("url must not be null.")
        } else {
            this.text = str
        }
    }

    // The formatted message is built but not written anywhere.
    fun logInfo(format: String?, vararg args: Any?) {
        // Kind 9 checks priority 5 (Log.WARN) and uses formatLogMessage, while all other kinds
        // check priority 4 (Log.INFO) and use formatMessage.
        when (kind) {
            9 -> {
                if (Log.isLoggable("PlayCore", 5)) {
                    formatLogMessage(text, format, *args)
                }
            }
            else -> {
                if (Log.isLoggable("PlayCore", 4)) {
                    formatMessage(text, format, *args)
                }
            }
        }
    }

    override fun describe(): String =
        androidx.compose.runtime.IIiLLLI1IIi11.ILIi1L11I1l(StringBuilder("expected '"), text, '\'')

    // The formatted message is built but not written anywhere.
    fun logDebug(format: String?, vararg args: Any?) {
        if (Log.isLoggable("PlayCore", 4)) {
            formatLogMessage(text, format, *args)
        }
    }


    /**
     * Only kinds 6, 7 and 13 have their own forms. Kind 13 shows a null text as "null", and all
     * other kinds fall back to Any.toString.
     */
    override fun toString(): String = when (kind) {
        6 -> StringHelpers.buildWithString(text, "')", StringBuilder("Phase('"))
        7 -> androidx.compose.runtime.IIiLLLI1IIi11.ILIi1L11I1l(StringBuilder("<"), text, '>')
        13 -> text ?: "null"
        else -> super.toString()
    }


    @Throws(RemoteException::class, GoogleAuthException::class)
    override fun zza(iBinder: IBinder): Any {
        // The text is passed to zzg on the interface obtained from the binder. The returned Bundle
        // carries an "Error" string and an optional recovery Intent.
        val bundleZzg: Bundle = zze.zzb(iBinder).zzg(text)
        zzl.zzd(bundleZzg)
        val string = bundleZzg.getString("Error")
        val parcelable = bundleZzg.getParcelable<Intent>("userRecoveryIntent")
        // SUCCESS yields true. A recoverable status is logged and thrown as
        // UserRecoverableAuthException carrying the recovery Intent, and any other status is
        // thrown as GoogleAuthException.
        return when (val status = zzby.zza(string)) {
            zzby.SUCCESS -> true
            else -> {
                if (zzby.zzb(status)) {
                    zzl.zzc().w("isUserRecoverableError status: $status")
                    throw UserRecoverableAuthException(string, parcelable)
                } else throw GoogleAuthException(string)
            }
        }
    }

    companion object {

        @JvmStatic
        fun buildQueryParams(appData: AppRequestData): HashMap<String, String?> {
            val map = HashMap<String, String?>()
            map["build_version"] = appData.buildVersion
            map["display_version"] = appData.displayVersion
            map["source"] = appData.source.toString()
            val instance = appData.instanceId
            if (!TextUtils.isEmpty(instance)) {
                map["instance"] = instance
            }
            return map
        }

        @JvmStatic
        fun formatLogMessage(tag: String?, format: String?, vararg args: Any?): String {
            var format = format
            if (args.size > 0) {
                try {
                    format = java.lang.String.format(Locale.US, format, *args)
                } catch (e: IllegalFormatException) {
                    "Unable to format " + format
                    format = androidx.media3.extractor.mp4.i1lLLiILI_2.i1i1I11iii1(format, " [", TextUtils.join(", ", args), "]")
                }
            }
            return androidx.compose.runtime.IIiLLLI1IIi11.IILiiIiLIi1i(tag, " : ", format)
        }


        @JvmStatic
        fun parseCodec(data: io.bidmachine.media3.common.util.IlLL1ILilL_2): TaggedMessage? {
            data.IlILI1li(2)
            val profileData = data.IiiiiI1li()
            val profile = profileData shr 1
            // profile is the first IiiiiI1li value shifted right by one. level takes bits 3 to 7
            // of the second value as its low five bits and bit 0 of the first value as bit 5. For
            // example, 0x0A and 0x28 give profile 5 and level 5.
            val level = ((data.IiiiiI1li() shr 3) and 0x1f) or ((profileData and 1) shl 5)
            val prefix: String
            // Profiles 4, 5, 7 and 8 map to dvhe, 9 maps to dvav and 10 maps to dav1. Any other
            // profile returns null before anything is built.
            if (profile != 4 && profile != 5 && profile != 7 && profile != 8) {
                if (profile == 9) {
                    prefix = "dvav"
                } else {
                    if (profile != 10) {
                        return null
                    }
                    prefix = "dav1"
                }
            } else {
                prefix = "dvhe"
            }
            // Values under 10 get a ".0" separator instead of ".", so profile and level always
            // fill two digits.
            val codecs = StringHelpers.buildWithInt(level, if (level < 10) ".0" else ".",
                androidx.compose.foundation.gestures.II1IlLi1iL_2.IiiiiI1li(prefix).append(if (profile < 10) ".0" else ".").append(profile))
            return TaggedMessage(codecs, 12, false)
        }


        @JvmStatic
        fun addCrashlyticsHeaders(data: HttpFetcher, appData: AppRequestData) {
            // App, device, OS and installation headers are sent only when their values are
            // non-null. Client type, client version and Accept are sent on every call.
            val googleAppId = appData.googleAppId
            if (googleAppId != null) {
                data.header("X-CRASHLYTICS-GOOGLE-APP-ID", googleAppId)
            }
            data.header("X-CRASHLYTICS-API-CLIENT-TYPE", "android")
            data.header("X-CRASHLYTICS-API-CLIENT-VERSION", "20.0.6")
            data.header("Accept", "application/json")
            val deviceModel = appData.deviceModel
            if (deviceModel != null) {
                data.header("X-CRASHLYTICS-DEVICE-MODEL", deviceModel)
            }
            val osBuildVersion = appData.osBuildVersion
            if (osBuildVersion != null) {
                data.header("X-CRASHLYTICS-OS-BUILD-VERSION", osBuildVersion)
            }
            val osDisplayVersion = appData.osDisplayVersion
            if (osDisplayVersion != null) {
                data.header("X-CRASHLYTICS-OS-DISPLAY-VERSION", osDisplayVersion)
            }
            // installIds() is called each time headers are added, and its installationId may still
            // be null.
            val installationId = appData.installIdProvider.installIds().installationId
            if (installationId != null) {
                data.header("X-CRASHLYTICS-INSTALLATION-ID", installationId)
            }
        }

        @JvmStatic
        fun formatMessage(tag: String?, format: String?, vararg args: Any?): String {
            var format = format
            if (args.size > 0) {
                try {
                    format = java.lang.String.format(Locale.US, format, *args)
                } catch (e: IllegalFormatException) {
                    "Unable to format " + format
                    format = androidx.media3.extractor.mp4.i1lLLiILI_2.i1i1I11iii1(format, " [", TextUtils.join(", ", args), "]")
                }
            }
            return androidx.compose.runtime.IIiLLLI1IIi11.IILiiIiLIi1i(tag, " : ", format)
        }
    }
}
