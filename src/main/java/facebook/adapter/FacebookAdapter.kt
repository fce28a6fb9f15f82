/*
 * Forwards ad analytics and ad revenue to the Facebook SDK. init creates the two loggers that
 * analysis and revenue read, and before init both are null, so nothing is logged. revenue adds
 * each price to a running sum and logs only once the sum reaches a threshold, carrying smaller
 * amounts forward. Each sum is cached in a field and written to DataStore2 after every call, so
 * carried amounts survive a restart.
 */
package facebook.adapter

import androidx.core.os.bundleOf
import callbacks.ResultCallback
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.InternalAppEventsLogger
import com.facebook.internal.Validate
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import extensions.mapToBundle
import io.bidmachine.AppContextHolder
import java.math.BigDecimal
import java.util.Currency
import storage.DataStore2
import ui.animation.bounce.AdapterBase
import ui.animation.bounce.BlurAnimator
import ui.animation.bounce.BounceService

class FacebookAdapter : AdapterBase() {

    private var logger: InternalAppEventsLogger? = null
    private var loggerImpl: AppEventsLogger? = null
    /**
     * Created on first use, which is the first revenue call.
     */
    private val storeLazy = lazy { DataStore2() }

    /**
     * -1 marks a sum not yet loaded; revenue replaces it with the stored value on first use and
     * afterwards holds whatever was carried over.
     */
    private var revenueAccumulated = -1.0
    private var impressionAccumulated = -1.0
    /**
     * Minimum sum that triggers a log; it is compared against the carried amount plus the new
     * price.
     */
    private val revenueThreshold = 0.01
    private val impressionThreshold = 0.01

    override fun init(config: BounceService) {
        val context = AppContextHolder.appContext
        AppEventsLogger.activateApp(context, null)

        val completionHandler = ResultCallback(this, 11)
        Validate.notNull(context, "context")
        val applicationId = FacebookSdk.getApplicationId()
        val applicationContext = context.applicationContext
        AppLinkData.fetchDeferredAppLinkData(applicationContext, applicationId, completionHandler)

        // loggerImpl is used only for purchase logging, logger for analysis events and ad
        // impressions.
        loggerImpl = AppEventsLogger.newLogger(context)
        logger = InternalAppEventsLogger(context)
    }

    override fun platformId(): Int = 16

    override fun enableLog(platformId: Int, enable: Boolean) {
        FacebookSdk.setIsDebugEnabled(enable)
    }

    /**
     * Extras, when present, are converted to a Bundle; placementId, behavior and eventTracking are
     * not used.
     */
    override fun analysis(
        placementId: Int,
        name: String,
        extras: Map<String, Any?>?,
        behavior: BlurAnimator,
        eventTracking: Boolean
    ) {
        logger?.let { eventLogger ->
            val bundle = if (extras != null) mapToBundle(extras) else null
            eventLogger.logEvent(name, bundle)
        }
    }

    override fun revenue(
        placementId: Int,
        placementTag: String?,
        extras: Map<String, Any?>?,
        sdkName: String?,
        format: String?,
        price: Double,
        type: String,
        behavior: BlurAnimator,
        eventTracking: Boolean
    ) {
        // Any non-null tag other than "AdImpression" counts as purchase revenue; a null tag or
        // "AdImpression" goes to the impression sum.
        if (placementTag != null && placementTag != "AdImpression") {
            if (revenueAccumulated < 0) revenueAccumulated = storeLazy.value.getDouble("revenue_accumulate")
            val accumulated = revenueAccumulated + price
            // Whatever is not flushed as a purchase is carried over to the next call
            var remaining = 0.0
            // Example: carried 0.004 plus price 0.003 gives 0.007, which is kept; a later price of
            // 0.005 gives 0.012, logged as one 0.012 USD purchase, and the sum restarts at 0.
            if (accumulated >= revenueThreshold) {
                val eventLogger = logger
                if (eventLogger != null) {
                    val amount = BigDecimal(accumulated)
                    val currency = Currency.getInstance("USD")
                    val loggerImpl = this.loggerImpl!!
                    // Purchase logging is skipped or reported through the crash guard when it fails
                    if (!CrashShieldHandler.isObjectCrashing(loggerImpl)) {
                        try {
                            if (!CrashShieldHandler.isObjectCrashing(loggerImpl)) {
                                try {
                                    // Each guard skips the call while CrashShieldHandler marks the
                                    // object or class as crashing, and a throwable at any level
                                    // goes to handleThrowable instead of propagating.
                                    if (!CrashShieldHandler.isObjectCrashing(AppEventsLogger::class.java)) {
                                        try {
                                            loggerImpl.logPurchase(amount, currency, null)
                                        } catch (e: Throwable) {
                                            CrashShieldHandler.handleThrowable(e, AppEventsLogger::class.java)
                                        }
                                    }
                                } catch (e: Throwable) {
                                    CrashShieldHandler.handleThrowable(e, loggerImpl)
                                }
                            }
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, loggerImpl)
                        }
                    }
                }
            } else {
                remaining = accumulated
            }
            // The sum resets to 0 whenever the threshold is reached, even when logger is null and
            // nothing was logged.
            revenueAccumulated = remaining
            storeLazy.value.putDouble("revenue_accumulate", remaining)
        } else {
            if (impressionAccumulated < 0) impressionAccumulated = storeLazy.value.getDouble("ad_impression_accumulate")
            val accumulated = impressionAccumulated + price
            var remaining = 0.0
            // Same batching as purchases, but the whole sum becomes the value of an "AdImpression"
            // event tagged with USD.
            if (accumulated >= impressionThreshold) {
                val bundle = bundleOf("fb_currency" to "USD")
                logger?.let { it.logEvent("AdImpression", accumulated, bundle) }
            } else {
                remaining = accumulated
            }
            impressionAccumulated = remaining
            storeLazy.value.putDouble("ad_impression_accumulate", remaining)
        }
    }
}
