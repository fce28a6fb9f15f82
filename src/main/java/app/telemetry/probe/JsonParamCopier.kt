/*
 * Copies one string field from a JSON object into the map held in a shared reference, under the
 * same key.
 */
package app.telemetry.probe

import kotlin.jvm.internal.Ref
import org.json.JSONObject

class JsonParamCopier(
    private val json: JSONObject,
    private val mapRef: Ref.ObjectRef<Any?>
) : (String) -> Unit {
    override fun invoke(paramKey: String) {
        // getString throws when the key is absent, and nothing here catches it.
        val value = json.getString(paramKey)
        @Suppress("UNCHECKED_CAST")
        val map = mapRef.element as MutableMap<String, String>
        map[paramKey] = value
    }
}
