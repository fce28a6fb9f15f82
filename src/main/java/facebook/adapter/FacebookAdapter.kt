package facebook.adapter

import ads.task.DispatchRunnable
import callbacks.ResultCallback
import com.android.billingclient.api.i1lLLiILI_2
import com.facebook.IiLlLiL
import com.facebook.appevents.Ill1L1lILi1_2
import com.facebook.appevents.iILLIILii
import com.facebook.appevents.ilLLiIilIIl
import com.facebook.internal.II1LlIll1lL_2
import io.bidmachine.IIL11IILi_2
import java.math.BigDecimal
import java.util.Currency
import safety.CrashGuard
import storage.DataStore2
import ui.animation.bounce.BlurAnimator
import ui.animation.bounce.CachedSvgPainter
import ui.animation.bounce.InterstitialCallbacks
import util.BundleUtils

/**
 * Sends analytics events and ad revenue to the Facebook app-events logger, holding back small
 * revenue amounts until they add up to a cent.
 */
class FacebookAdapter : CachedSvgPainter() {

    private var logger: iILLIILii? = null
    private val storeLazy = lazy { DataStore2() }

    /**
     * -1 means the total has not been loaded yet; the first revenue call replaces it with the
     * value saved in the store.
     */
    private var revenueAccumulated = -1.0
    private var impressionAccumulated = -1.0
    /**
     * Totals below 0.01 are not logged; they are added to later calls instead.
     */
    private val revenueThreshold = 0.01
    private val impressionThreshold = 0.01

    override fun init(config: InterstitialCallbacks) {
        val context = IIL11IILi_2.appContext
        Ill1L1lILi1_2.IIILLlIi1IilI(context, null)

        val completionHandler = ResultCallback(this, 11)
        II1LlIll1lL_2.IIiLLLI1IIi11(context, "context")
        val applicationId = IiLlLiL.i1iL1ILlll1lL()
        val applicationContext = context.applicationContext
        IiLlLiL.IlLL11iiiIlLL().execute(DispatchRunnable(applicationContext, false, applicationId, completionHandler, 7))

        // Until this runs, logger is null, so analysis events are dropped.
        logger = iILLIILii(context)
    }

    override fun platformId(): Int = 16

    override fun enableLog(platformId: Int, enable: Boolean) {
        // This switch applies to all logging; platformId is ignored.
        IiLlLiL.iLIIL1IiL1i_2 = enable
    }

    override fun analysis(
        placementId: Int,
        name: String,
        extras: Map<String, Any>?,
        behavior: BlurAnimator,
        eventTracking: Boolean
    ) {
        logger?.let { eventLogger ->
            val bundle = if (extras != null) BundleUtils.toBundle(extras) else null
            eventLogger.i1lLLiILI.IlLL11iiiIlLL(bundle, name)
        }
    }

    override fun revenue(
        placementId: Int,
        placementTag: String?,
        extras: Map<String, Any>?,
        sdkName: String?,
        format: String?,
        price: Double,
        type: String,
        behavior: BlurAnimator,
        eventTracking: Boolean
    ) {
        // A null tag or "AdImpression" goes to the impression total; any other tag goes to the
        // purchase total.
        if (placementTag != null && placementTag != "AdImpression") {
            if (revenueAccumulated < 0) revenueAccumulated = storeLazy.value.getDouble("revenue_accumulate")
            val accumulated = revenueAccumulated + price
            // Whatever is not flushed as a purchase is carried over to the next call
            var remaining = 0.0
            // Example: a carried 0.004 plus a price of 0.003 gives 0.007, which is stored. A later
            // 0.005 makes 0.012, which is logged in full, and the total resets to 0.
            if (accumulated >= revenueThreshold) {
                val eventLogger = logger
                if (eventLogger != null) {
                    val amount = BigDecimal(accumulated)
                    val currency = Currency.getInstance("USD")
                    val loggerImpl = eventLogger.i1lLLiILI
                    // Purchase logging is skipped or reported through the crash guard when it fails
                    if (!CrashGuard.isCrashing(loggerImpl)) {
                        try {
                            if (!CrashGuard.isCrashing(loggerImpl)) {
                                try {
                                    if (!CrashGuard.isCrashing(ilLLiIilIIl::class.java)) {
                                        try {
                                            loggerImpl.iLIIIIilI1ilI(amount, currency, null, false, null)
                                        } catch (e: Throwable) {
                                            CrashGuard.handle(ilLLiIilIIl::class.java, e)
                                        }
                                    }
                                } catch (e: Throwable) {
                                    CrashGuard.handle(loggerImpl, e)
                                }
                            }
                        } catch (e: Throwable) {
                            CrashGuard.handle(loggerImpl, e)
                        }
                    }
                }
            } else {
                remaining = accumulated
            }
            revenueAccumulated = remaining
            // The total is saved after every call, so the carried amount survives a process
            // restart.
            storeLazy.value.putDouble("revenue_accumulate", remaining)
        } else {
            if (impressionAccumulated < 0) impressionAccumulated = storeLazy.value.getDouble("ad_impression_accumulate")
            val accumulated = impressionAccumulated + price
            var remaining = 0.0
            // Same rule as the purchase total, but logged as an "AdImpression" event valued in
            // USD.
            if (accumulated >= impressionThreshold) {
                val bundle = i1lLLiILI_2.IlLL11iiiIlLL("fb_currency", "USD")
                logger?.let { it.i1lLLiILI.iilLiILi("AdImpression", accumulated, bundle) }
            } else {
                remaining = accumulated
            }
            impressionAccumulated = remaining
            storeLazy.value.putDouble("ad_impression_accumulate", remaining)
        }
    }
}
