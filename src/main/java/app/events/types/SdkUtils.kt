package app.events.types

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import java.text.DateFormatSymbols
import java.util.Locale

/** The info maps the MAX relays hand to listeners, trackers and revenue reports. */
object SdkUtils {
    /** The month names in the device's language, January first (the daily list's month titles index them 0-11). */
    fun getLocalizedStrings(): List<String> = DateFormatSymbols.getInstance(Locale.getDefault()).months.take(12)

    fun buildAdInfo(ad: MaxAd): LinkedHashMap<String, Any> {
        val info = LinkedHashMap<String, Any>()
        ad.adUnitId?.let { info["ad_unit"] = it }
        ad.networkName?.let { info["net_name"] = it }
        ad.creativeId?.let { info["ad_uid"] = it }
        info["revenue"] = ad.revenue
        return info
    }

    /** The error code and message, plus the ad's info when there is an ad. */
    fun buildAdErrorMap(ad: MaxAd?, error: MaxError): LinkedHashMap<String, Any> {
        val info = if (ad != null) buildAdInfo(ad) else LinkedHashMap()
        info["err_code"] = error.code
        error.message?.let { info["err_msg"] = it }
        return info
    }
}
