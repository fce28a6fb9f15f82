/*
 * Runs start-up setup for the app's processes. On Android 9 and later, every process other than
 * the main one first gets its own WebView data directory. After that, only the main process, whose
 * name equals the package name, goes on. It warms up the install channel data, stores a
 * notification implementation and listener in a shared holder, and then calls init() on the
 * implementation.
 */
package com.melnelia.shared

import android.app.ActivityManager
import android.os.Build
import android.webkit.WebView
import app.continuation.AdCallbackHolder
import app.env.InstallInfo
import com.melnelia.framework.ApplicationBase
import com.melnelia.notification.fcm.FcmNotificationImpl
import com.google.android.gms.measurement.internal.IiiiiI1li

class Application : ApplicationBase() {

    override fun onCreate() {
        super.onCreate()
        // Android 9 and later refuse to let several processes share one WebView data directory, so
        // the suffix keeps them apart; any error here is swallowed so start-up continues.
        try {
            // 非主进程时为 WebView 设置独立的数据目录后缀
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = android.app.Application.getProcessName()
                if (packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        } catch (_: Throwable) {
        }

        // 以下初始化只在主进程执行
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = android.app.Application.getProcessName()
            if (packageName != processName) {
                return
            }
        } else {
            // Before Android 9, the process name is found by matching this pid in the
            // running-process list. If the list is null, no entry matches or the lookup throws,
            // setup goes on as if this were the main process.
            try {
                val mPid = android.os.Process.myPid()
                val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
                manager.runningAppProcesses?.forEach { processInfo ->
                    if (processInfo.pid == mPid) {
                        val processName = processInfo.processName
                        if (packageName != processName) {
                            // forEach is inline, so this return leaves onCreate itself, not just
                            // the lambda.
                            return
                        }
                    }
                }
            } catch (_: Throwable) {
            }
        }

        InstallInfo.warmUpChannelInfo()

        val notificationImpl = FcmNotificationImpl()
        val notificationListener = IiiiiI1li(15)
        // Both references are stored in the holder before init() is called on the implementation.
        AdCallbackHolder.notificationImpl = notificationImpl
        AdCallbackHolder.notificationListener = notificationListener
        notificationImpl.init()
    }
}
