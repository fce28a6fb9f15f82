/*
 * Maps an integer index to a value: each invoke runs the matching branch afresh and returns a new
 * object, a shared instance, a computed Boolean, or Unit after a side effect. Index 20 registers a
 * navigator and index 21 may open the AppLovin mediation debugger. Indexes without a branch throw
 * IllegalStateException from error. No state is kept apart from the index fixed at construction.
 */
package app.bootstrap

import android.graphics.PathMeasure
import androidx.compose.ui.graphics.Path
import adcore.AdManagerHolder
import app.analytics.ThinkingAnalysis
import app.db.instance
import app.debug.DebugLog
import app.env.InstallInfo
import app.features.InitFeatures
import app.flow.EventFlows
import app.gallery.PathDefaults
import app.gallery.PathMeasureWrapper
import app.overflow.OverflowStrategy
import app.platform.PlatformChecker
import app.platformext.PlatformExtension
import app.registry.SerializerRegistry
import app.sequences.IteratorSequences
import app.sequences.SequenceLists
import app.serial.PaintSettings
import app.serialization.SerialWrapper
import app.serialization.Serializers
import app.services.ServiceLists
import app.track.PerformanceRepository
import app.typeserial.TypeSerializer
import com.applovin.sdk.AppLovinSdk
import com.melnelia.analysis.AnalysisImpl
import com.melnelia.popcolor.main.MainActivity
import com.melnelia.shared.bean.InitBean
import com.melnelia.shared.main.MainNavigator
import com.inmobi.ads.InMobiBanner
import io.bidmachine.AppContextHolder
import java.util.Arrays
import java.util.ServiceConfigurationError

/**
 * ServiceFactory's cases whose classes the build does not hold yet (nothing the build constructs asks for them);
 * they move back into ServiceFactory as those classes come in.
 */
class ServiceFactoryUnbuiltCases(@JvmField val index: Int) : () -> Any?
{
    /**
     * Indexes 7 to 9, 14 to 17 and 26 have no branch, so they reach the else case and throw just
     * like out-of-range values.
     */
    override fun invoke(): Any? = when (index) {
        
        0 -> PaintSettings()
        
        1 -> SerialWrapper(SerializerRegistry, 0)
        
        2 -> SerialWrapper(GuideRecomposer.serializer(), 0)
        
        3 -> TypeSerializer(Path::class, arrayOf<Annotation>())
        
        4 -> SerialWrapper(SerializerRegistry, 0)
        
        // 已注册的服务实现
        5 -> {
            // Any failure while listing implementations surfaces as ServiceConfigurationError,
            // matching ServiceLoader's error contract.
            val iterator = try {
                Arrays.asList(PlatformChecker()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
            // The iterator passes through a sequence into a list before wrapping, so case 5 yields
            // a one-element list holding a single new PlatformChecker.
            ServiceLists.wrap(SequenceLists.toList(IteratorSequences.asSequence(iterator)))
        }
        
        // 没有已注册的服务实现
        6 -> {
            val iterator = try {
                // An empty list yields an empty wrapped list, not null.
                Arrays.asList<PlatformExtension>().iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
            ServiceLists.wrap(SequenceLists.toList(IteratorSequences.asSequence(iterator)))
        }
        
        10 -> EventFlows.create(0, 10, OverflowStrategy.SUSPEND, 1)
        
        11 -> AnalysisImpl.instance

        12 -> InitBean.instance()

        13 -> InitBean.config
        
        18 -> PerformanceRepository("performance_record")
        
        19 -> run {
            // The flag is true whenever DebugLog is enabled. Otherwise it is true only when the
            // last installed version does not exceed the configured maximum. For example, a
            // maximum of 50 with a last version of 51 gives false, and 50 gives true.
            var shouldEnable = true
            if (!DebugLog.enabled) {
                val lastVersion = InstallInfo.get().lastVersion
                // 上限直接以版本号配置
                if (lastVersion > InitFeatures.maxSupportedVersion) {
                    shouldEnable = false
                }
            }
            shouldEnable
        }
        
        20 -> {
            // The registration runs on every invoke of index 20, and the caller only receives
            // Unit.
            ThinkingAnalysis.register(MainNavigator)
            Unit
        }
        
        21 -> {
            try {
                if (AdManagerHolder.manager != null) {
                    // A current activity that is not a MainActivity fails this cast, and the catch
                    // below absorbs the failure, so no debugger opens.
                    var currentActivity: MainActivity? = AppContextHolder.activity as MainActivity?
                    // A finishing or destroyed activity is treated as absent, so the debugger only
                    // opens on a live one. Any exception is swallowed.
                    if (currentActivity == null || currentActivity.isFinishing || currentActivity.isDestroyed) {
                        currentActivity = null
                    }
                    if (currentActivity != null) {
                        AppLovinSdk.getInstance(currentActivity).showMediationDebugger()
                    }
                }
            } catch (e: Exception) {
            }
            // Unit is returned on every path, including when no ad manager exists or an exception
            // was caught.
            Unit
        }
        
        // Cases 22 to 24 build wrappers with identical arguments, but each call creates a separate
        // instance.
        22 -> SerialWrapper(Serializers.DEFAULT, 0)
        
        23 -> SerialWrapper(Serializers.DEFAULT, 0)
        
        24 -> SerialWrapper(Serializers.DEFAULT, 0)
        
        25 -> {
            // 确保 PathDefaults 已初始化
            PathDefaults.matrix
            // The matrix is read only for its effect, and the wrapper gets a new PathMeasure on
            // each call.
            PathMeasureWrapper(PathMeasure())
        }
        
        27 -> InMobiBanner.e()
        
        else -> error("Must be provided first")
    }
}
