/*
 * Tests the premium page in two ways. The first composes PremiumScreen from a fixed PremiumUiState
 * in a Robolectric ComponentActivity. It walks the semantics tree from the activity's RootForTest
 * to read texts and invokes click actions directly, recording the intents the screen passes to its
 * callback. The second launches MainActivity under the app's Application, opens the shop through
 * onNewIntent with a deep link, and uses the empty compose rule's finders to check that price taps
 * change neither paid hints nor premium access. settle destroys the billing client and the
 * activity, sends snapshot apply notifications and idles the main looper.
 */
package app.premium.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.test.core.app.ApplicationProvider
import app.billing.model.BillingStore
import app.compose.HintsPrefs
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.state.ViewModelRegistry
import com.melnelia.popcolor.main.MainActivity
import home.HomeTestKit
import org.robolectric.annotation.GraphicsMode
import org.junit.Rule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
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
    /**
     * The activity is built and set up when the test instance is created, so each test method gets
     * its own, which settle destroys afterwards.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()

    @Before
    fun startResourceProvider() {
        // This provider is set up before every test so that Compose resource strings can load.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.melnelia.popcolor.resources.AndroidContextProvider")
    }

    /** The page's state writes reach Compose's apply notice and the main looper runs empty, so later Compose tests recompose. */
    @After
    fun settle() {
        // The billing client held in BillingStore is destroyed and then dropped, so a later test
        // does not start with it.
        BillingStore.billingClient?.destroy()
        BillingStore.billingClient = null
        controller.destroy()
        Snapshot.sendApplyNotifications()
        idle()
    }

    @Test
    fun pricesShowAndEachChoiceReachesTheIntentHandler() {
        val intents = mutableListOf<SubscribeBase>()
        // Positional arguments: an int, the selected scope Monthly, three subscription price
        // labels, then four product price labels; P 5.99 is the third product label.
        val state = PremiumUiState(0, ItemScope.Monthly, "W 1.99", "M 4.99", "Y 29.99", "P 0.99", "P 1.99", "P 5.99", "P 9.99")
        val activity = controller.get()
        // The callback appends every intent, so the click order can be compared at the end.
        activity.setContent { PremiumScreen(state, showBadge = true) { intents += it } }
        // Idling runs the first composition before the tree is read.
        idle()
        // No compose rule drives this activity, so the root is found by walking the decor view;
        // the unmerged tree keeps every Text node separate.
        val root = findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode

        val shown = texts(root)
        // The x10 to x250 labels are not in the state, so they come from the screen itself.
        for (text in listOf("W 1.99", "M 4.99", "Y 29.99", "P 0.99", "P 9.99", "x10", "x25", "x100", "x250")) {
            assertTrue("$text in $shown", text in shown)
        }
        // Clicking Y 29.99 should select Yearly, and clicking P 5.99, the third product label,
        // should buy Product3; the list must hold exactly these two intents in click order.
        click(root, "Y 29.99")
        click(root, "P 5.99")
        assertEquals(listOf(SelectedSubscribe(ItemScope.Yearly), BuyProduct(ProductType.Product3)), intents)
    }

    /**
     * createEmptyComposeRule starts no activity; its finders search the composition that
     * ActivityScenario's MainActivity creates.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /** A push's "shop" link reaches the running app: the store page opens with the catalogue; buying, with no Play store, leaves the app unpaid. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = com.melnelia.popcolor.Application::class)
    fun theShopLinkOpensTheStorePageWithTheCatalogueAndBuyingLeavesTheAppUnpaid() {
        // The server starts before MainActivity launches, so home's categories load from it.
        HomeTestKit.startServer()
        // The native graphics runtime starts on this thread, before the home's pictures decode on loader threads.
        android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4))
        // The registry is cleared so MainActivity creates fresh view models.
        ViewModelRegistry.viewModels.clear()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Every content provider in the package, except those whose class name ends in
        // FileProvider, is set up by class name and authority before the activity launches.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .filter { !it.name.endsWith("FileProvider") }.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
            }
        val scenario = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java))
        // Waiting for the Houses category means home has loaded before the link is sent.
        HomeTestKit.waitFor("home") { compose.onAllNodesWithText("Houses").fetchSemanticsNodes().isNotEmpty() }
        val link = Intent(app, MainActivity::class.java).setData(Uri.parse("popcolor://open?action=page&detail=shop"))
        // onNewIntent is protected on Activity, so it is called through reflection on the running
        // activity, which handles the link as a new intent.
        scenario.onActivity { android.app.Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(it, link) }
        // MainActivity's lifecycle observer made the Play billing service; entering the page loaded the catalogue's prices.
        HomeTestKit.waitFor("the store page") { compose.onAllNodesWithText("$4.99").fetchSemanticsNodes().isNotEmpty() }
        // The x10 label shows that the product list is on the page as well as the prices.
        compose.onNodeWithText("x10").assertExists()
        compose.onNodeWithText("$4.99").performClick()
        // payedTips is read after the $4.99 tap, so the equality below covers only the $1.99 tap.
        val hints = HintsPrefs.payedTips
        compose.onNodeWithText("$1.99").performClick()
        assertEquals(hints, HintsPrefs.payedTips)
        compose.onNodeWithText("Unlock with Premium").performClick()
        // waitForIdle lets the tap's work run before premium access is checked.
        compose.waitForIdle()
        assertFalse(BillingStore.hasPremiumAccess())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Clicks the innermost clickable node whose texts include [text]. */
    private fun click(root: SemanticsNode, text: String) {
        // find searches depth first and returns a child's match before the node itself, so the
        // innermost clickable node whose subtree has the text wins.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.children.firstNotNullOfOrNull { find(it) }
                ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }
        // The !! fails the test if no node matches; the click action is invoked directly, and
        // idling afterwards lets the screen's callback run before the next step.
        find(root)!!.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /**
     * Depth-first search of the view tree for the first view that implements RootForTest, which is
     * the Compose host view.
     */
    private fun findRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Collects texts in pre-order: the node's own Text entries first, then those of each child in
     * turn.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }
}
