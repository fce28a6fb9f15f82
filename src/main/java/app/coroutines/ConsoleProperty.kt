/*
 * Wraps a ScriptRuntime's console as a mutable property reference whose get reads it from the
 * bound receiver and whose set casts the value to Console and writes it back.
 */
package app.coroutines

import anim.state.ScriptRuntime
import kotlin.jvm.internal.MutablePropertyReference0Impl

class ConsoleProperty(receiver: ScriptRuntime) :
    MutablePropertyReference0Impl(receiver, ScriptRuntime::class.java, "console", "getConsole()Lio/github/alexzhirkevich/keight/Console;", 0) {
    override fun get(): Any? {
        return (receiver as ScriptRuntime).console
    }

    override fun set(value: Any?) {
        (receiver as ScriptRuntime).console = value as Console
    }
}
