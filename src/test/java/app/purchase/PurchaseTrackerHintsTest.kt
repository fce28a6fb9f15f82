/*
 * Checks that hint packs in a store answer are consumed and credited to HintsPrefs through
 * PurchaseTracker. setUp builds BillingGooglePlay with a PurchaseTracker and swaps its client for
 * BillingGooglePlayTest.TestStore. It also sets the trade type to IAPS, installs the billing in
 * BillingStore and zeroes the subscription, VIP and hint counters. storeAnswers passes a result
 * straight to the billing's private purchases listener, the entry point a Play billing client
 * would call. It then idles the main looper so that work posted there is done before the
 * assertions.
 */
package app.purchase

import android.os.Looper
import app.billing.BillingGooglePlayTest
import app.billing.BillingTradeType
import app.billing.model.BillingStore
import app.compose.HintsPrefs
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.melnelia.billing.google.BillingGooglePlay
import io.bidmachine.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A hint pack bought from the store reaches HintsPrefs through the app's PurchaseTracker. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PurchaseTrackerHintsTest {
    private lateinit var billing: BillingGooglePlay
    /**
     * TestStore records in consumed the purchase tokens it is asked to consume.
     */
    private val store = BillingGooglePlayTest.TestStore()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.appContext = app
        billing = BillingGooglePlay(app)
        billing.init(PurchaseTracker())
        billing.billingClient = store
        billing.tradeType = BillingTradeType.IAPS
        // BillingStore is given this billing, so hasPremiumAccess and the other static checks read
        // the state that setUp prepares.
        BillingStore.billingClient = billing
        BillingStore.updateSubscribed(false)
        BillingStore.setVipEnabled(false)
        // Both counters start at zero, so the assertions below can use exact values.
        HintsPrefs.payedTips = 0
        HintsPrefs.consumeTips = 0
    }

    private fun storeAnswers(code: Int, purchases: List<Purchase>?) {
        // The listener field is private, so it is read by reflection; the test depends on the
        // field keeping this name.
        val field = BillingGooglePlay::class.java.getDeclaredField("purchasesUpdatedListener").apply { isAccessible = true }
        (field.get(billing) as PurchasesUpdatedListener)
            .onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(code).build(), purchases)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Builds a Purchase from its JSON form with the given product id, token and quantity,
     * unacknowledged.
     */
    private fun purchase(productId: String, token: String, quantity: Int) = Purchase(
        """{"productId":"$productId","purchaseToken":"$token","purchaseState":0,"quantity":$quantity,"acknowledged":false}""",
        "signature"
    )

    @Test
    fun boughtHintPacksGrantHintsAndUsingOneIsCounted() {
        // The total is read first, so hints from any other source do not affect the plus-45 check.
        val before = HintsPrefs.getTotalTipsCount()
        // Two packs of 10 and one of 25, in one answer from the store.
        storeAnswers(
            BillingClient.BillingResponseCode.OK,
            listOf(purchase("pop_10_hint", "t1", quantity = 2), purchase("pop_25_hint", "t2", quantity = 1))
        )

        // Both tokens are consumed, in the order the answer listed them.
        assertEquals(listOf("t1", "t2"), store.consumed)
        // 45 = 2 × 10 + 1 × 25: each pack's size is multiplied by its quantity.
        assertEquals(45, HintsPrefs.payedTips)
        assertEquals(before + 45, HintsPrefs.getTotalTipsCount())
        // Hint packs grant no premium access.
        assertFalse(BillingStore.hasPremiumAccess())

        // Using a hint counts toward consumeTips, which goes from 0 to 1.
        HintsPrefs.useTip()
        assertEquals(1, HintsPrefs.consumeTips)
    }

    @Test
    fun cancelledPurchaseGrantsNothing() {
        // A cancelled answer carries no purchases, so payedTips keeps the 0 set in setUp.
        storeAnswers(BillingClient.BillingResponseCode.USER_CANCELED, null)
        assertEquals(0, HintsPrefs.payedTips)
    }
}
