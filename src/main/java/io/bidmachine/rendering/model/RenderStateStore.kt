/*
 * Holds render state as lists and maps that callers read and fill directly, plus a fixed black
 * background color and an optional current Layer. The only mutation done here is addItems, which
 * files incoming items by name, then by EventType.
 */
package io.bidmachine.rendering.model

import android.graphics.Color
import com.facebook.applinks.i1iL1ILlll1lL_2
import java.util.EnumMap
import java.util.HashMap

public class RenderStateStore(
    public val size: Int,
) {

    public val elements: ArrayList<Any?> = ArrayList()
    public val items: ArrayList<Any?> = ArrayList()
    public val pendingItems: ArrayList<Any?> = ArrayList()
    public val eventsByName: HashMap<String?, MutableMap<EventType, MutableList<Any?>>> = HashMap()
    public val statesByType: EnumMap<StateType, Any?> = EnumMap(StateType::class.java)
    public val tagMap: HashMap<Any?, Any?> = HashMap()
    public val history: ArrayList<Any?> = ArrayList()
    public val backgroundColor: Int = Color.BLACK

    public var state: Layer? = null

    /**
     * Returns early on an empty list, so no empty name or event-type buckets are created.
     * Otherwise it creates both map levels on first use and appends to the list there.
     */
    public fun addItems(eventParams: i1iL1ILlll1lL_2) {
        val items = eventParams.iIlIi1LIli as List<Any?>
        if (items.isEmpty()) {
            return
        }
        // A null name is kept as its own key, since HashMap accepts a null key.
        val completableMap = eventsByName.getOrPut(eventParams.I1iIIilLII1ii_2 as String?) { EnumMap(EventType::class.java) }
        val elementStates = completableMap.getOrPut(eventParams.ILIlLiLl1I as EventType) { mutableListOf() }
        elementStates.addAll(items)
    }
}
