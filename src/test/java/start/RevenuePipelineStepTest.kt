package start

import androidx.test.core.app.ApplicationProvider
import app.obrivex.PipelineStep
import app.revenue.RevenueReporter
import com.melnelia.shared.bean.revenue.RevenueCondition
import com.melnelia.shared.bean.revenue.RevenueConfig
import io.bidmachine.AppContextHolder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The revenue step the remote config starts: the recorders are rebuilt from the defaults, then the
 * pending configs, then the received ones, and a later run drops what an earlier run added.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RevenuePipelineStepTest {
    private val defaults = listOf("ad_revenue_001", "ad_revenue_003", "ad_revenue_005", "ad_revenue_010")

    private fun config(key: String, platform: Int = 1) =
        RevenueConfig(key, 0, platform, listOf(RevenueCondition(1, 0.2, 1, 0)))

    private fun rebuild(pending: List<RevenueConfig>, received: List<RevenueConfig>) =
        runBlocking { PipelineStep(pending, received, 2).invoke(null) }

    private fun keys() = RevenueReporter.recorders.values.map { it.config.key }

    @Before
    fun setContext() {
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
    }

    /** Other test classes read the default recorders: a run with no configs puts them back. */
    @After
    fun restoreDefaults() = rebuild(emptyList(), emptyList()).let { }

    @Test
    fun receivedConfigsReplaceTheRecordersOfTheLastRun() {
        rebuild(listOf(config("pending_event")), listOf(config("remote_event"), config("no_platform", 0)))
        // The config for every platform (0) is disabled and never registered.
        assertEquals(defaults + listOf("pending_event", "remote_event"), keys())

        rebuild(emptyList(), listOf(config("ad_revenue_003"), config("other_event")))
        // A received config with a default's key and platform takes the default's place.
        assertEquals(defaults + "other_event", keys())
    }
}
