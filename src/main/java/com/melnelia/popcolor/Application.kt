/*
 * Runs process-wide startup: it installs the Coil image loader factory and gives secondary
 * processes their own WebView data directory, then, only in the main process, wires attribution,
 * the startup initializer, the plugin and push messaging. The process is identified by
 * getProcessName on API 28 and later and by scanning running processes before that; if it cannot
 * be determined, isOtherProcess stays null and startup continues as for the main process.
 */
package com.melnelia.popcolor

import config.AppConfig

import push.PushMessageListener

import app.deeplink.DeepLinkHandler

import app.continuation.AdCallbackHolder
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.webkit.WebView

import coil3.SingletonImageLoader

import com.melnelia.framework.ApplicationBase
import com.melnelia.messagefcm.FcmMessageImpl
import com.safedk.android.internal.DexBridge
import com.safedk.android.utils.Logger

import attribution.AttributionProvider

import fcm.FcmProvider

import image.AppImageLoaderFactory

import startup.StartupInitializer

import plugin.PluginProvider

import callback.PluginCallback

class Application: ApplicationBase()  {
    override fun onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/melnelia/popcolor/Application;->onCreate()V")
        DexBridge.appClassOnCreateBefore(this)
        super.onCreate()

        // Coil
        val singletonLoader = AppImageLoaderFactory(this)
        // setSafe registers the factory used to build the singleton loader lazily rather than
        // building it now.
        SingletonImageLoader.setSafe(singletonLoader)

        // Processes other than the main one get their own WebView data directory
        try {
            // WebView does not allow several processes to share one data directory, and the suffix
            // must be set before WebView is first used in the process; errors here are swallowed
            // so startup continues.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = getProcessName()
                if (packageName != processName) {
                    WebView.setDataDirectorySuffix(
                        processName
                    )
                }
            }
        } catch (e: Throwable) {
        }
        var isOtherProcess: Boolean? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName()
            isOtherProcess = (packageName != processName)
        } else {
            try {
                val pid = Process.myPid()
                val activityManager = getSystemService(
                    Context.ACTIVITY_SERVICE
                ) as ActivityManager
                // Before API 28 the current process is found by matching its pid; if no entry
                // matches or the lookup throws, the flag stays null.
                for (process in activityManager
                    .runningAppProcesses) {
                    if (process.pid == pid) {
                        isOtherProcess = (packageName != process.processName)
                    }
                }
            } catch (e: Throwable) {
            }
        }
        // The rest is initialized in the main process only
        if (isOtherProcess == true)
            return

        // attribution
        val deepLinkListener = DeepLinkHandler
        AttributionProvider.current()?.setDeferredAppLinkListener(deepLinkListener)
        val attributionConfig = AppConfig.attributionConfig()
        try {
            // Attribution failures are swallowed; with no current provider both attribution calls
            // are skipped.
            AttributionProvider.current()?.init(this, attributionConfig)
        } catch (e: Throwable) {
        }

        StartupInitializer.init(this)

        val pluginCallback = PluginCallback(
            10
        )
        PluginProvider.instance.value?.init(
            this,
            pluginCallback
        )

        //messaging
        (FcmProvider.instance.value as? FcmMessageImpl)?.init(this)
        // FcmMessageImpl ignores every push until setListener runs here; if the provider holds
        // another type, these calls are skipped and notificationImpl becomes null.
        val fcmListener = PushMessageListener()
        (FcmProvider.instance.value as? FcmMessageImpl)?.setListener(fcmListener)
        // The push client is also the token client that the FCM service and analytics use.
        AdCallbackHolder.notificationImpl = FcmProvider.instance.value as? FcmMessageImpl


    }}
