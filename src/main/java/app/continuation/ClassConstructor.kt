/*
 * Builds a class value as a JsFunction that reuses parentClass's parameters and body when present
 * and copies the static and property maps.
 */
package app.continuation

import app.coroutines.SuspendLoaderApi
import app.ui.progress.EventCoroutine
import io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2

/**
 * Without a parent, parameters are empty and the body is built from EventCoroutine instead.
 */
class ClassConstructor(
    name: String,
    static: Map<String, Any?>,
    val parentClass: JsFunction?,
    prototype: SuspendLoaderApi?,
    properties: Map<String, Any?>
) : JsFunction(
    name = name,
    parameters = parentClass?.parameters ?: emptyList(),
    body = parentClass?.body ?: i1iL1ILlll1lL_2.i1lLLiILI(EventCoroutine(2, null, 3)),
    prototype = prototype,
    properties = JsObject(properties = properties.toMap()),
    static = static.toMap()
) {
    /**
     * A class named Point prints as [class Point].
     */
    override fun toString(): String = "[class $name]"
}
