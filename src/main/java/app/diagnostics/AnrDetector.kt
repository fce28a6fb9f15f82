/*
 * Scans the activity manager's error-state processes for a not-responding entry with this
 * process's uid. When one is found, it captures the main thread's current stack as a JSON array of
 * frame strings. A report is saved through AppConfig only if that JSON differs from the one saved
 * last and ColorDetailViewModel accepts the main thread, so lastStack is the only state carried
 * from one call to the next.
 */
package app.diagnostics

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import app.adapters.AppConfig
import app.crashshield.CachedSvgPainter
import app.diagnostics2.ColorDetailViewModel
import app.functions.DialogContentLambda
import org.json.JSONArray
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AnrDetector {
    val uid = Process.myUid()
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    // 记录上次检测到的 ANR 堆栈，避免对同一个 ANR 进行重复上报
    var lastStack: String = ""
    val lock = DialogContentLambda(11)

    /**
     * Returns at once when CachedSvgPainter reports this class as crashing or no manager is given,
     * and also when processesInErrorState is null. Any throwable raised inside is passed to
     * CachedSvgPainter.handleThrowable instead of escaping to the caller.
     */
    fun checkAnr(activityManager: ActivityManager?) {
        if (CachedSvgPainter.isCrashing(AnrDetector::class.java)) return
        if (activityManager == null) return
        try {
            val processes = activityManager.processesInErrorState ?: return
            for (info in processes) {
                if (info.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && info.uid == uid) {
                    val mainThread = Looper.getMainLooper().thread

                    // 将主线程堆栈序列化为 JSON 数组
                    val stackJson = mainThread.stackTrace
                        .fold(JSONArray()) { arr, e ->
                            arr.put(e.toString())
                            arr
                        }.toString()

                    // 只有在堆栈变化且主线程通过校验时才上报
                    if (stackJson != lastStack && ColorDetailViewModel.isReportableThread(mainThread)) {
                        lastStack = stackJson
                        AppConfig.create(info.shortMsg, stackJson).save()
                    }
                }
            }
        } catch (t: Throwable) {
            CachedSvgPainter.handleThrowable(AnrDetector::class.java, t)
        }
    }
}
