/*
 * Acts as a single Callable whose body is picked by an integer code, with target and argument cast
 * to the types that code expects. Codes 0 and 1 persist data under a lock. Code 4 runs a nested
 * callable and signals a latch. Code 5 delivers an intent to the app's own messaging service and
 * returns a status code. The remaining codes forward to helper functions. A wrong type for target
 * or argument throws ClassCastException at the cast.
 */
package app.tasks2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.media3.datasource.DataSourceBitmapLoader
import app.lottie.render.ConfigValues
import app.report.wrapper.TaskWrapper
import com.facebook.Iililli1lI_2
import com.google.firebase.messaging.i1i1I11iii1_2
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import com.vungle.ads.internal.executor.g
import config.ConfigHolder
import java.io.FileOutputStream
import java.util.ArrayDeque
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

// Runs one of several task bodies, selected by [type].
class TaskCallable(
    val type: Int,
    val target: Any?,
    val argument: Any?
) : Callable<Any?> {

    override fun call(): Any? {
        return when (type) {
            0 -> {
                target as CacheEditor;argument as PressState
                val fileStore = target.fileStore
                // Locking on the store object serializes writes to the same file. Mode 0 is
                // Context.MODE_PRIVATE, which replaces the file's contents rather than appending.
                synchronized(fileStore) {
                    val stream: FileOutputStream = fileStore.context.openFileOutput(fileStore.fileName, 0)
                    try {
                        stream.write(argument.data.toString().toByteArray(Charsets.UTF_8))
                    } finally {
                        stream.close()
                    }
                }
                null
            }

            1 -> {
                target as ConfigHolder;argument as ConfigValues
                val settings = target.settings
                val value = argument
                // commit() writes synchronously while the lock is held. The fetch timeout is fixed
                // at 60 seconds, while the minimum interval comes from the argument.
                synchronized(settings.lock) {
                    settings.preferences.edit()
                        .putLong("fetch_timeout_in_seconds", 60.toLong())
                        .putLong("minimum_fetch_interval_in_seconds", value.minimumFetchInterval)
                        .commit()
                }
                null
            }

            2 -> DataSourceBitmapLoader.i1lLLiILI(target as DataSourceBitmapLoader, argument as ByteArray)
            3 -> DataSourceBitmapLoader.IIILLlIi1IilI(target as DataSourceBitmapLoader, argument as Uri)
            4 -> {
                target as TaskWrapper
                val latch = target.extra as CountDownLatch?
                val callable = argument as Iililli1lI_2
                // countDown sits in finally so a waiting thread is released even if the call
                // throws; the exception still propagates to the caller.
                try {
                    target.payload = callable.call()
                } finally {
                    latch?.countDown()
                }
                null
            }

            5 -> {
                target as Context;argument as Intent
                val starter = com.google.firebase.messaging.IliiL1LliI1i.iILlIl1IilI1i()
                Log.isLoggable("FirebaseMessaging", Log.DEBUG)
                (starter.I1IIilIii1l as ArrayDeque<Intent>).offer(argument)
                val intent = Intent("com.google.firebase.MESSAGING_EVENT")
                intent.setPackage(target.packageName)
                // Resolve the messaging service class once and cache it.
                val className: String? = synchronized(starter) {
                    var name = starter.ILIlLiLl1I as String?
                    if (name == null) {
                        val serviceInfo = target.packageManager.resolveService(intent, 0)?.serviceInfo
                        // Only a service from this same package is accepted. Otherwise no class
                        // name is cached, and the intent stays targeted by package alone.
                        if (serviceInfo != null && target.packageName == serviceInfo.packageName && serviceInfo.name != null) {
                            // A relative name is prefixed with the package name: package "p" with
                            // ".S" gives "p.S".
                            starter.ILIlLiLl1I = if (serviceInfo.name.startsWith(".")) {
                                target.packageName + serviceInfo.name
                            } else {
                                serviceInfo.name
                            }
                            name = starter.ILIlLiLl1I as String?
                        }
                    }
                    name
                }
                if (className != null) {
                    Log.isLoggable("FirebaseMessaging", Log.DEBUG)
                    intent.setClassName(target.packageName, className)
                }
                // Result codes: -1 when the start call returns non-null, 404 when it returns null,
                // 401 on SecurityException, and 402 on IllegalStateException.
                var result = 401
                try {
                    // A check on starter with the context decides which of the two start calls is
                    // used.
                    result = if ((if (starter.IiIIL11IIlL1l(target)) i1i1I11iii1_2.i1iL1ILlll1lL(target, intent)
                        else target.startService(intent)) == null) 404 else -1
                } catch (e: SecurityException) {
                    // result stays 401
                } catch (e: IllegalStateException) {
                    e.toString()
                    result = 402
                }
                result
            }

            6 -> AndroidDiagnosticEventRepository.i1lLLiILI(
                target as AndroidDiagnosticEventRepository,
                argument as List<*>
            )

            else -> g.a(target as Callable<*>, argument as Function0<*>)
        }
    }
}
