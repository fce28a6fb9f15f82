/*
 * Reads the secure setting "advertising_id" into resultRef; an absent setting or a thrown
 * exception leaves null.
 */
package app.telemetry.probe

import android.content.Context
import android.provider.Settings
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

fun fetchSettingsAdvertisingId(scope: CoroutineScope, resultRef: Ref.ObjectRef<String?>, context: Context) {
    resultRef.element = runCatching {
        Settings.Secure.getString(context.contentResolver, "advertising_id")
    }.getOrNull()
}
