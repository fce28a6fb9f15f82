/*
 * Opens a URI in a Custom Tab with the page title shown, and separately builds a RuntimeComponent
 * from the stored context. Both paths read the same nullable context field. buildComponent throws
 * IllegalStateException when it is null. tryStartCustomTabs instead turns any failure into a
 * logged error and a false result, including a null context hitting the !! in the launch helper.
 * That static helper logs the call and reports the click to BrandSafetyUtils before calling
 * CustomTabsIntent.launchUrl.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import assembly.FiveDependencyFactory
import assembly.ModeFactory
import assembly.TripleFactory
import caching.CachedProvider
import com.moloco.sdk.internal.MolocoLogger
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import factories.DependencyFactory
import factories.PairFactory
import runtime.DefaultFactory
import runtime.RuntimeComponent
import sources.ContextSource
import wiring.FourDependencyFactory
import wiring.SevenDependencyFactory

class CustomTabsOpener : ContextSource {

    @JvmField
    var context: Context? = null

    // Only mode 2 accepts a missing context.
    constructor(context: Context?, mode: Int) {
        // With (null, 2) the field simply stays null; any other mode runs context!!, so (null, 0)
        // throws NullPointerException at construction.
        this.context = when (mode) {
            2 -> context
            else -> context!!
        }
    }

    /**
     * Leaves context null, so it must be assigned before buildComponent is called, and
     * tryStartCustomTabs returns false until it is.
     */
    constructor()

    override fun getContext(): Any? {
        return context
    }

    // Wires the component's providers; the context has to be set before.
    fun buildComponent(): RuntimeComponent {
        val appContext = this.context
            ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        val component = RuntimeComponent()
        component.defaultProvider = CachedProvider.of(DefaultFactory.INSTANCE)
        val contextFactory = DependencyFactory(appContext, 3)
        component.contextFactory = contextFactory
        val contextDerivedFactory = DependencyFactory(contextFactory, 2)
        component.pairProvider = CachedProvider.of(PairFactory(contextFactory, contextDerivedFactory, 1))
        // Fields are read back from the component right after being set, so each assignment must
        // come before the line that reads it; reordering would pass not-yet-assigned values into
        // later factories.
        val storedContextFactory = component.contextFactory
        component.derivedFactory = DependencyFactory(storedContextFactory, 1)
        val baseProvider = CachedProvider.of(DependencyFactory(storedContextFactory, 0))
        val derivedFactory = component.derivedFactory
        // This one sharedProvider object fills several slots below: twice in the five-dependency
        // factory, three times in the seven-dependency one and twice in the four-dependency one.
        val sharedProvider = CachedProvider.of(PairFactory(derivedFactory, baseProvider, 0))
        component.sharedProvider = sharedProvider
        val modeFactory = ModeFactory(0)
        val componentContextFactory = component.contextFactory
        val tripleFactory = TripleFactory(componentContextFactory, sharedProvider, modeFactory, 0)
        val defaultProvider = component.defaultProvider
        val pairProvider = component.pairProvider
        val fiveDependencyFactory = FiveDependencyFactory(
            defaultProvider,
            pairProvider,
            tripleFactory,
            sharedProvider,
            sharedProvider
        )
        val sevenDependencyFactory = SevenDependencyFactory(
            componentContextFactory,
            pairProvider,
            sharedProvider,
            tripleFactory,
            defaultProvider,
            sharedProvider,
            sharedProvider
        )
        val fourDependencyFactory = FourDependencyFactory(defaultProvider, sharedProvider, tripleFactory, sharedProvider)
        // Built last because it combines the three aggregate factories, which in turn need every
        // provider assigned above.
        component.rootProvider = CachedProvider.of(
            TripleFactory(fiveDependencyFactory, sevenDependencyFactory, fourDependencyFactory, 1)
        )
        return component
    }

    fun tryStartCustomTabs(uri: String): Boolean {
        val packageManager = context
        try {
            val intentBuilder = CustomTabsIntent.Builder()
            intentBuilder.setShowTitle(true)
            val intent = intentBuilder.build()
            // A context that is not an Activity, such as an application context, can only start an
            // activity with this flag.
            intent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            safedk_CustomTabsIntent_launchUrl_46a735ad316dd66561bc1347435a4f91(
                intent,
                packageManager,
                Uri.parse(uri)
            )
            // Reached whenever the helper returns normally, including its early return on a null
            // URI.
            return true
        } catch (e: Exception) {
            MolocoLogger.error("Xenoss", "tryStartCustomTabs exception", e)
        }
        return false
    }

    companion object {
        @JvmStatic
        fun safedk_CustomTabsIntent_launchUrl_46a735ad316dd66561bc1347435a4f91(
            intent: CustomTabsIntent,
            context: Context?,
            uri: Uri?
        ) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/browser/customtabs/CustomTabsIntent;->launchUrl(Landroid/content/Context;Landroid/net/Uri;)V")
            if (uri == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(uri, "com.moloco")
            intent.launchUrl(context!!, uri)
        }
    }
}
