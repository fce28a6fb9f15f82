/*
 * Builds one of several context-bound values chosen by a numeric kind: the device's last known
 * location, app info, a cache repository, a clickable privacy icon view, or a privacy overlay
 * view. Each call builds its value anew, and nothing is cached in this class. The location branch
 * guards each platform call on its own, and any failure yields null instead of an error.
 */
package io.bidmachine

import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Process
import android.view.View
import io.bidmachine.internal.AppInfoProvider
import io.bidmachine.rendering.CacheFactory
import io.bidmachine.rendering.internal.view.privacy.PrivacyIconView
import io.bidmachine.rendering.internal.view.privacy.PrivacyOverlayView
import java.util.concurrent.atomic.AtomicBoolean

/**
 * kind picks the branch in invoke. Values 0 to 3 each map to one value, and any other number
 * returns the overlay view.
 */
class ContextValueProvider(val context: Context, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> run {
                var location: Location? = null
                try {
                    // This is null when the permission check itself throws. Because only true goes
                    // on, that case is handled the same as a denied permission.
                    val hasPermission: Boolean? = try {
                        context.checkPermission(
                            "android.permission.ACCESS_COARSE_LOCATION",
                            Process.myPid(),
                            Process.myUid(),
                        ) == PackageManager.PERMISSION_GRANTED
                    } catch (e: Throwable) {
                        null
                    }
                    if (hasPermission == true) {
                        val locationManager = try {
                            context.getSystemService("location") as? LocationManager
                        } catch (e: Throwable) {
                            null
                        }
                        if (locationManager != null) {
                            val sdkVersion = Build.VERSION.SDK_INT
                            // On API 34 and above, the "fused" provider name is used directly.
                            // Below that, getBestProvider with an empty Criteria and enabledOnly
                            // false picks a provider, which may be null and then leaves location
                            // null.
                            val bestProvider = if (sdkVersion >= 34) {
                                "fused"
                            } else {
                                locationManager.getBestProvider(Criteria(), false)
                            }
                            if (bestProvider != null) {
                                val bestLocation = locationManager.getLastKnownLocation(bestProvider)
                                if (bestLocation == null) {
                                    // This fallback runs only when the chosen provider has no
                                    // cached fix. It takes the first non-null fix from the other
                                    // providers in list order, and a list of one provider is not
                                    // scanned.
                                    val allProviders = locationManager.allProviders
                                    if (allProviders.size > 1) {
                                        for (provider in allProviders) {
                                            if (provider != null && provider != bestProvider) {
                                                val fallbackLocation = locationManager.getLastKnownLocation(provider)
                                                if (fallbackLocation != null) {
                                                    location = fallbackLocation
                                                    break
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    location = bestLocation
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                }
                // Any Exception thrown above, such as one from getLastKnownLocation, is swallowed,
                // so the result is null.
                location
            }
            1 -> {
                AppInfoProvider.getInfo(context)
            }
            2 -> {
                val initialized: AtomicBoolean = CacheFactory.initialized
                // Each call builds a new repository from freshly fetched app info.
                CacheFactory.createRepository(AppInfoProvider.getInfo(context))
            }
            3 -> {
                val privacyIconView: View = PrivacyIconView(context)
                // Each call creates a new icon view with its own listener, built with the code 4.
                privacyIconView.setOnClickListener(PrivacyClickHandlers.ClickListener(4))
                privacyIconView
            }
            else -> {
                PrivacyOverlayView(context)
            }
        }
    }
}
