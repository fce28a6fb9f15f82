/*
 * Holds process-wide timing marks and flags for launch, background spans and picture loading as
 * mutable fields that other code reads and writes, and reports two kinds of analytics itself.
 * getNetworkType classifies the active connection through ConnectivityManager and maps it to an
 * integer code, which reportPictureFailure attaches to picture_entry_failure. trackActiveTime
 * keeps adTimeR as the mark between calls: each call adds the clamped time since the previous mark
 * to the new-user active total, moves the mark to now, and logs a milestone event for the band the
 * total falls in.
 */
package app.analytics

import kotlinx.coroutines.Job
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import app.audio.NetworkType
import app.data.color.ColorDetail
import clock.TimeSource
import com.google.android.play.core.appupdate.IIILLlIi1IilI_2
import io.bidmachine.AppContextHolder
import ui.animation.bounce.Analytics
import ui.animation.bounce.BlurAnimator

object AnalyticsHelper {
    @JvmField
    var networkType: Job? = null
    var firstLaunchTime: Long = 0
    var lastActiveTime: Long = 0
    var activeDuration: Long = 0
    var currentPaint: ColorDetail? = null
    var sessionStartTime: Long = 0
    var sessionFlagA: Boolean = false

    var sessionFlagB: Boolean = false

    // 上次累计使用时长的时间点
    var adTimeR: Long = 0

    // Launch timing: splash running (adFlagA) and its start (adTimeQ), request running (adFlagD),
    // the pause spans they exclude (adTimeM, sessionStartTime), request marks (adTimeK, adTimeS).
    var adFlagA: Boolean = false
    var adFlagD: Boolean = false
    var adTimeQ: Long = 0
    var adTimeM: Long = 0
    var adTimeK: Long = 0
    var adTimeS: Long = 0

    // In the background (adFlagH) since adTimeP; each flagged span below gets the paused time added.
    var adFlagH: Boolean = false
    var adTimeP: Long = 0
    var adFlagB: Boolean = false
    var adTimeD: Long = 0
    var adFlagC: Boolean = false
    var adTimeO: Long = 0
    var adFlagI: Boolean = false
    var adTimeN: Long = 0
    var adTimeL: Long = 0

    // Days since install: the first day (adFlagF), the first two (adFlagE), the first three
    // (sessionFlagB).
    var adFlagE: Boolean = false
    var adFlagF: Boolean = false

    // Start of the current foreground span.
    var adTimeI: Long = 0

    // Picture loading: each step's running flag, its marks and the time it spent paused.
    var loading: Boolean = false
    var loadStart: Long = 0
    var loadEnd: Long = 0
    var loadPaused: Long = 0
    var downloading: Boolean = false
    var downloadStart: Long = 0
    var downloadEnd: Long = 0
    var downloadPaused: Long = 0
    var decompressing: Boolean = false
    var decompressStart: Long = 0
    var decompressEnd: Long = 0
    var decompressPaused: Long = 0
    var analyzing: Boolean = false
    var analysisStart: Long = 0
    var analysisEnd: Long = 0
    var analysisPaused: Long = 0
    var showingAd: Boolean = false
    var adStart: Long = 0
    var adEnd: Long = 0
    /**
     * 获取网络状态
     */
    fun getNetworkType(): Int {

        // Uses the application context from AppContextHolder, so callers need not pass a Context.
        val context = AppContextHolder.appContext

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

        // Checks run in order: no manager, no active network or no capabilities give NETWORK_NONE;
        // then Wi-Fi beats Ethernet beats cellular, so a network with both Wi-Fi and cellular
        // transports counts as Wi-Fi; any other transport is NETWORK_NONE.
        val networkType = if (connectivityManager == null) {
            // 无网络
            NetworkType.NETWORK_NONE
        } else {
            val activeNetwork = connectivityManager.activeNetwork
            if (activeNetwork == null) {
                // 无网络
                NetworkType.NETWORK_NONE
            } else {
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(activeNetwork)
                if (networkCapabilities == null) {
                    // 无网络
                    NetworkType.NETWORK_NONE
                } else {
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        // WIFI网络
                        NetworkType.NETWORK_WIFI
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        // 有线网络
                        NetworkType.NETWORK_ETHERNET
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        // 移动网络
                        val networkInfo =
                            connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                        // Without mobile NetworkInfo the network still counts as generic mobile,
                        // whereas a null state or no active NetworkInfo gives NETWORK_NONE.
                        if (networkInfo == null) {
                            NetworkType.NETWORK_MOBILE
                        } else {
                            val state = networkInfo.state
                            if (state == null) {
                                NetworkType.NETWORK_NONE
                            } else {
                                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                                if (activeNetworkInfo == null) {
                                    NetworkType.NETWORK_NONE
                                } else {
                                    // CONNECTING is treated like CONNECTED; any other state gives
                                    // NETWORK_NONE.
                                    if (state == NetworkInfo.State.CONNECTED ||
                                        state == NetworkInfo.State.CONNECTING
                                    ) {
                                        // The generation comes from the active NetworkInfo's
                                        // subtype, while the fallback name check uses the mobile
                                        // NetworkInfo's subtypeName; the two come from different
                                        // calls.
                                        val subtypeName = networkInfo.subtypeName
                                        when (activeNetworkInfo.subtype) {
                                            //2G网络
                                            TelephonyManager.NETWORK_TYPE_GPRS,
                                            TelephonyManager.NETWORK_TYPE_EDGE,
                                            TelephonyManager.NETWORK_TYPE_CDMA,
                                            TelephonyManager.NETWORK_TYPE_1xRTT,
                                            TelephonyManager.NETWORK_TYPE_IDEN -> NetworkType.NETWORK_2G
                                            //3G网络
                                            TelephonyManager.NETWORK_TYPE_EVDO_0,
                                            TelephonyManager.NETWORK_TYPE_EVDO_A,
                                            TelephonyManager.NETWORK_TYPE_EVDO_B,
                                            TelephonyManager.NETWORK_TYPE_EHRPD,
                                            TelephonyManager.NETWORK_TYPE_HSUPA,
                                            TelephonyManager.NETWORK_TYPE_HSDPA,
                                            TelephonyManager.NETWORK_TYPE_HSPA,
                                            TelephonyManager.NETWORK_TYPE_HSPAP,
                                            TelephonyManager.NETWORK_TYPE_UMTS -> NetworkType.NETWORK_3G
                                            //4G网络
                                            TelephonyManager.NETWORK_TYPE_LTE -> NetworkType.NETWORK_4G
                                            //5G网络
                                            TelephonyManager.NETWORK_TYPE_NR -> NetworkType.NETWORK_5G
                                            else -> {
                                                // 中国移动 联通 电信 三种3G制式
                                                if (subtypeName.equals("TD-SCDMA", ignoreCase = true) ||
                                                    subtypeName.equals("WCDMA", ignoreCase = true) ||
                                                    subtypeName.equals("CDMA2000", ignoreCase = true)
                                                ) {
                                                    // Unknown subtype codes whose name matches one of
                                                    // these three standards still count as 3G; any other
                                                    // name is generic mobile.
                                                    NetworkType.NETWORK_3G
                                                } else {
                                                    NetworkType.NETWORK_MOBILE
                                                }
                                            }
                                        }
                                    } else {
                                        NetworkType.NETWORK_NONE
                                    }
                                }
                            }
                        }
                    } else {
                        NetworkType.NETWORK_NONE
                    }
                }
            }
        }

        // 映射为上报编码
        val typeCode: Int = when (networkType) {
            // Codes do not follow speed: LTE gives NETWORK_4G and so 2, Wi-Fi gives 6, while
            // Ethernet, generic mobile, no network and NETWORK_OTHER, which the checks above never
            // yield, all share 5 and cannot be told apart in reports.
            NetworkType.NETWORK_WIFI -> 6
            NetworkType.NETWORK_2G -> 4
            NetworkType.NETWORK_3G -> 1
            NetworkType.NETWORK_4G -> 2
            NetworkType.NETWORK_5G -> 3
            NetworkType.NETWORK_ETHERNET,
            NetworkType.NETWORK_MOBILE,
            NetworkType.NETWORK_NONE,
            NetworkType.NETWORK_OTHER -> 5
        }
        return typeCode
    }

    /**
     * 图片进入失败上报
     */
    fun reportPictureFailure(paint: ColorDetail?, cause: String) {
        val linkedHashMap = LinkedHashMap<String, Any>()
        // A null paint is reported with an empty id rather than skipped; the network code is read
        // when this runs.
        linkedHashMap["id"] = paint?.paintId ?: ""
        linkedHashMap["cause"] = cause
        linkedHashMap["internet_access"] = getNetworkType()
        Analytics.logEvent("picture_entry_failure", linkedHashMap)
    }

    fun trackActiveTime() {
        // 定义分钟常量
        val day1EngagementHourLimit = IIILLlIi1IilI_2.II1LlI1i(30)
        val engagementMinutes20 = IIILLlIi1IilI_2.II1LlI1i(20)
        val engagementMinutes25 = IIILLlIi1IilI_2.II1LlI1i(25)
        // On the first call the mark is set to now, so that call adds nothing.
        if (adTimeR <= 0) {
            adTimeR = TimeSource.Provider.get().currentTimeMillis()
        }
        val currentTime = TimeSource.Provider.get().currentTimeMillis()

        val timeDiffFromLastReport = currentTime - adTimeR
        val maxSessionTime = IIILLlIi1IilI_2.I1iIIilLII1ii(4)
        // The gap is clamped to [0, maxSessionTime]: a clock that moved back adds 0, and a long
        // idle gap adds at most the cap. E.g. marks 10000 then 12500 add 2500 when the cap is
        // larger.
        val timeToAdd = timeDiffFromLastReport.coerceIn(0L, maxSessionTime)

        // The new total is stored in newUserActiveTime and logged under new_user_active_time in
        // one expression.
        ExitClickLambda.logValue(
            "new_user_active_time",
            (ExitClickLambda.totalActiveTime() + timeToAdd).also { ExitClickLambda.newUserActiveTime = it }
        )


        // Moving the mark after adding keeps the next call from counting the same span twice.
        adTimeR = currentTime

        // 检查并上报日活动参与度里程碑
        if (ExitClickLambda.totalActiveTime() in engagementMinutes20 until engagementMinutes25) {
            Analytics.logEvent(
                "activity_24h_duration_20min",
                4,
                BlurAnimator.AppLifecycle
            )
            Analytics.logEvent(
                "day1_time_20min",
                4,
                BlurAnimator.AppLifecycle
            )
        } else if (ExitClickLambda.totalActiveTime() in engagementMinutes25 until day1EngagementHourLimit) {
            Analytics.logEvent(
                "day1_time_25min",
                4,
                BlurAnimator.AppLifecycle
            )
        } else if (day1EngagementHourLimit <= ExitClickLambda.totalActiveTime()) {
            Analytics.logEvent(
                "day1_time_30min",
                4,
                BlurAnimator.AppLifecycle
            )
        }
    }
}
