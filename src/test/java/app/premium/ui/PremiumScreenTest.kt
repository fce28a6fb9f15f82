package app.premium.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.billing.model.BillingStore
import app.compose.HintsPrefs
import com.melnelia.framework.billing.BillingLifecycleObserver
import io.bidmachine.IIL11IILi_2
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PremiumScreenTest {
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()

    @Before
    fun startResourceProvider() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.melnelia.popcolor.resources.AndroidContextProvider")
    }

    /** The page's state writes reach Compose's apply notice and the main looper runs empty, so later Compose tests recompose. */
    @After
    fun settle() {
        BillingStore.billingClient?.destroy()
        BillingStore.billingClient = null
        controller.destroy()
        Snapshot.sendApplyNotifications()
        idle()
    }

    @Test
    fun pricesShowAndEachChoiceReachesTheIntentHandler() {
        val intents = mutableListOf<SubscribeBase>()
        val state = PremiumUiState(0, ItemScope.Monthly, "W 1.99", "M 4.99", "Y 29.99", "P 0.99", "P 1.99", "P 5.99", "P 9.99")
        val activity = controller.get()
        activity.setContent { PremiumScreen(state, showBadge = true) { intents += it } }
        idle()
        val root = findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode

        val shown = texts(root)
        for (text in listOf("W 1.99", "M 4.99", "Y 29.99", "P 0.99", "P 9.99", "x10", "x25", "x100", "x250")) {
            assertTrue("$text in $shown", text in shown)
        }
        click(root, "Y 29.99")
        click(root, "P 5.99")
        assertEquals(listOf(SelectedSubscribe(ItemScope.Yearly), BuyProduct(ProductType.Product3)), intents)
    }

    @Test
    fun theStorePageWithoutAStoreShowsTheCatalogueAndBuyingLeavesTheAppUnpaid() {
        IIL11IILi_2.i1iL1ILlll1lL = ApplicationProvider.getApplicationContext()
        BillingStore.billingClient = null
        BillingStore.updateSubscribed(false)
        BillingStore.setVipEnabled(false)
        val activity = controller.get()
        // The app's lifecycle observer makes the billing service; under Robolectric it can't reach a store.
        BillingLifecycleObserver().onCreate(activity)
        val viewModel = ViewModelProvider(activity)[StoreViewModel::class.java]
        viewModel.onIntent(BannerCallbacks)
        activity.setContent {
            val state by viewModel.uiState.collectAsState()
            PremiumScreen(state, showBadge = false, onIntent = viewModel::onIntent)
        }
        idle()
        val root = findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        assertTrue(texts(root).containsAll(listOf("$4.99", "$0.99", "x10")))

        click(root, "$4.99")
        assertEquals(ItemScope.Weekly, viewModel.uiState.value.selectedType)
        val hints = HintsPrefs.payedTips
        click(root, "$1.99")
        assertEquals(hints, HintsPrefs.payedTips)
        click(root, "Unlock with Premium")
        assertFalse(BillingStore.hasPremiumAccess())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Clicks the innermost clickable node whose texts include [text]. */
    private fun click(root: SemanticsNode, text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.children.firstNotNullOfOrNull { find(it) }
                ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }
        find(root)!!.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    private fun findRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }
}
