/*
 * Returns a value picked by index on every invoke. The values are serializers for the two source
 * enums, new view models and stores, app and activity lookups, fixed numbers, or the Unit of a
 * side effect such as a tab switch or the in-app update flow. Cases 14, 16, 24, 25 and 26 build a
 * new object on each call, so a caller that needs one instance must hold on to it.
 */
package app.data.color

import androidx.compose.runtime.mutableStateOf
import app.animation.ColorDetailViewModel
import app.codec.ElementSerializer
import app.flow.SplashViewModel
import app.info.AppInfo
import com.melnelia.shared.main.MainNavigator
import app.serialization.CompositeSerializer
import app.serialization.EnumSerializers
import app.storage.StorageRoot
import app.store.RecordStore
import app.update.InAppUpdateManager
import com.melnelia.shared.main.AppMainTabDestination
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import io.bidmachine.AppContextHolder
import kotlin.math.pow

/**
 * The cases of DefaultProvider whose constructing files are not in the build yet. Left out of the
 * build.
 *
 * Supplies the value selected by [index] each time it is invoked.
 */
class DefaultProviderUnbuiltCases(val index: Int) : () -> Any? {
    /**
     * Each index yields a fixed value; indices 4–7 and 27 yield Unit; 12, 28 and the
     * else list stand in DefaultProvider.
     */
    override fun invoke(): Any? = when (index) {
        // The serial name given is a qualified name in a package other than this enum's, and it is
        // the name that serialized data carries.
        0 -> EnumSerializers.createEnumSerializer(
            "com.melnelia.shared.data.model.ActivitySourceType",
            ActivitySourceType.values()
        )
        1 -> EnumSerializers.createEnumSerializer("com.melnelia.shared.data.model.SourceType", SourceType.values())
        2 -> Unit
        3 -> androidx.compose.foundation.gestures.II1IlLi1iL_2.IlLL1ILilL(StorageRoot, "mmkv/")
        4 -> {
        }
        5 -> {
        }
        6 -> {
        }
        7 -> {
        }
        // Returns the current activity only while it is neither finishing nor destroyed, else
        // null.
        8 -> AppContextHolder.activity?.takeIf { !it.isFinishing && !it.isDestroyed }
        9 -> false
        10 -> AppContextHolder.appContext.packageName
        11 -> androidx.compose.runtime.IIiLLLI1IIi11.IlLL1ILilL(
            "https://play.google.com/store/apps/details?id=",
            AppInfo.appPackage.value
        )
        13 -> CompositeSerializer(ElementSerializer, 0)
        14 -> SplashViewModel()
        15 -> {
            // Launches the stored in-app update flow once, when an activity and a launcher are available
            AppContextHolder.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                // The update info and the launcher stored in InAppUpdateManager must also be set;
                // if any of the three is null, nothing launches and the case still returns Unit.
                InAppUpdateManager.appUpdateInfo?.let { appUpdateInfo ->
                    InAppUpdateManager.launcher?.let { launcher ->
                        val manager = AppUpdateManagerFactory.create(it)
                        // In Play Core terms, a FLEXIBLE update downloads while the user keeps
                        // using the app.
                        val builder = AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE)
                        val options = builder.build()
                        manager.startUpdateFlowForResult(
                            appUpdateInfo,
                            launcher,
                            options
                        )
                    }
                }
            }
            Unit
        }

        16 -> SplashViewModel()
        17 -> mutableStateOf(false)
        18 -> {
            MainNavigator.switchTab(AppMainTabDestination.Shader)
        }

        19 -> {
            MainNavigator.switchTab(AppMainTabDestination.Shader)
        }

        20 -> 0
        21 -> Double.NEGATIVE_INFINITY
        22 -> Double.POSITIVE_INFINITY
        // Maps each index 0..9 to 10 raised to 1..10: 0 to 10.0, 1 to 100.0, up to 9 to 1.0E10.
        23 -> (1..10).mapIndexed { position, exponent -> position to 10.0.pow(exponent) }.toMap()

        24 -> ColorDetailViewModel()
        25 -> ColorDetailViewModel()
        26 -> RecordStore("activities_star_record")
        27 -> {
        }

        else -> null
    }
}
