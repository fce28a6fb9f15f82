/*
 * Implements several script built-ins in one JsFunction subclass, and every entry point branches
 * on the integer kind. The secondary constructor derives the name, parameters, body, prototype
 * object and static table from kind through the companion helpers. Kinds other than 4 and 9 get
 * the Date shape whatever their call branches do. invokeBuiltin answers boolean checks on a
 * receiver, invokeNumeric and invokeArrayMethod handle plain calls, and invokeAsync builds the
 * Promise and Set objects, forwarding kinds 0, 1, 5 and 9 to invokeArrayMethod. Unmatched kinds
 * fall through to JsFunction, and script errors are thrown by constructing the realm's error
 * constructor.
 */
package app.continuation

import Iiil1liiIIlL.IliiL1LliI1i
import Iiil1liiIIlL.iILlIl1IilI1i_2
import app.builtins.BuiltinCalls
import app.coroutines.AbstractInvoker
import app.coroutines.Callables
import app.coroutines.ExecutionContext
import app.coroutines.FunctionKind
import app.entries.MapEntries
import app.host.FlowHost
import app.host.HostMethodBody
import app.numbers.NumberValues
import app.params.Parameters
import app.promise.PromiseExecutorTask
import app.prototype.PrototypeChain
import app.runtime.ConstantExpression
import app.time.TimeSetterBody
import app.coroutines.ValueHolder
import io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2
import kotlin.math.abs

/**
 * The primary constructor forwards everything to JsFunction and adds only kind. Callers using it
 * directly must keep the name, body and prototype consistent with kind, because every override
 * below branches on kind alone.
 */
class BuiltinPrototype(
    name: String,
    params: List<ParameterDef>?,
    body: AbstractInvoker?,
    isGenerator: Boolean,
    isAsync: Boolean,
    isArrow: FunctionKind?,
    thisBinding: JsObject,
    capturedEnv: LinkedHashMap<FlowValue, JsFunction>?,
    // Selects the built-in this instance implements (0 Array, 4 Iterator, 5 Map, 8 Promise, 9 RegExp, 10 Set, 11 Symbol)
    @JvmField val kind: Int
) : JsFunction(name, params, body, isGenerator, isAsync, isArrow, thisBinding, capturedEnv) {

    // Builds the Iterator (4) or RegExp (9) constructor; any other kind builds the Date constructor.
    constructor(kind: Int) : this(
        builtinName(kind),
        builtinParameters(kind),
        builtinBody(kind),
        false,
        false,
        null,
        builtinPrototype(kind),
        builtinStatics(kind),
        kind
    )

    /**
     * Kinds 0, 6 and 7 return a Boolean in the cases decided here. Kind 0 is true only for a
     * Kotlin List receiver. The other two hand undecided receivers to
     * PrototypeChain.resolveFromPrototype with the same arguments.
     */
    override fun invokeBuiltin(thisArg: FlowValue, ctx: ExecutionContext, caller: FlowHost): Any? = when (kind) {
        0 -> thisArg is List<*>
        // A NumberValue receiver is answered false at once without consulting the prototype chain,
        // while kind 7 below answers true at once for any JsObject.
        6 -> if (thisArg is NumberValue) false else PrototypeChain.resolveFromPrototype(this, thisArg, ctx, caller)
        7 -> if (thisArg is JsObject) true else PrototypeChain.resolveFromPrototype(this, thisArg, ctx, caller)
        else -> super.invokeBuiltin(thisArg, ctx, caller)
    }

    /**
     * Kind 2 passes the whole argument list to BuiltinCalls.callFunction unchanged. Kind 6 wraps
     * ctx.toNumber of the first argument, and a missing argument reaches toNumber as null.
     */
    override suspend fun invokeNumeric(args: List<FlowValue>, ctx: ExecutionContext): Any? = when (kind) {
        2 -> BuiltinCalls.callFunction(ctx, args)
        6 -> JsNumber(ctx.toNumber(args.getOrNull(0)))
        else -> super.invokeNumeric(args, ctx)
    }

    /**
     * Plain-call behaviour per kind. Kinds 4, 8 and 10 always throw here, and kinds 0, 5 and 9
     * also serve as the construction path through invokeAsync.
     */
    override suspend fun invokeArrayMethod(args: List<FlowValue>, ctx: ExecutionContext): Any? {
        return when (kind) {
            0 -> {
                // Zero arguments give an empty array, and two or more become the elements
                // themselves, so (1, 2) yields [1, 2] rather than a length.
                if (args.isEmpty()) {
                    return ValueHolder.array(emptyList<FlowValue>())
                }
                if (args.size != 1) {
                    return ValueHolder.array(args)
                }
                // A single argument is treated as a length only when toNumber yields a Long or an
                // integral, finite Double. For example, 3.0 gives [undefined, undefined,
                // undefined]. 2.5 leaves a remainder of 0.5 after toInt and throws RangeError.
                // 1e10 saturates toInt at Int.MAX_VALUE, so the difference is large and it also
                // throws. NaN fails the magnitude test and throws.
                val length = ctx.toNumber(args[0])
                if (length !is Long) {
                    val isDouble = length is Double
                    if (!isDouble || !(abs(length.toDouble()) <= Double.MAX_VALUE) ||
                        !(abs(length.toDouble() - length.toDouble().toInt()) < 1.401298464324817E-45)
                    ) {
                        // Only a rejected Double throws. Any other non-Long Number result makes
                        // the argument the sole element of a one-element array instead.
                        if (isDouble) {
                            throw JsException("Invalid array length", null, "RangeError")
                        }
                        return ValueHolder.array(args)
                    }
                }
                val size = length.toInt()
                // Negative lengths reach this check from both the Long path and integral Doubles
                // such as -1.0.
                if (size < 0) {
                    throw JsException("Invalid array length", null, "RangeError")
                }
                // Each slot is filled with Undefined so the array really has size elements,
                // because capacity alone leaves the list empty.
                val list = ArrayList<Any?>(size)
                repeat(size) { list.add(Undefined) }
                ValueHolder.array(list)
            }
            // Truthiness is the negation of ctx.isFalsy, and a missing argument is passed as null.
            1 -> BooleanValue(!ctx.isFalsy(args.getOrNull(0)))
            4 -> {
                val errorConstructor = ValueHolder.realm(ctx).errorConstructor()
                val message = ValueHolder.string("Constructor Iterator requires 'new'")
                throw errorConstructor.construct(SingletonArgs(message), ctx) as Throwable
            }
            // Kind 5 builds a map from at most the first argument. In each branch, null items and
            // items that MapEntries.toPair turns into null are skipped.
            5 -> {
                if (args.isEmpty()) {
                    return ValueHolder.map(mutableMapOf<FlowValue, FlowValue>())
                }
                val source = args[0]
                // A Kotlin Map source is copied into a LinkedHashMap, so the new map keeps the
                // source's order and later changes to the source do not affect it.
                if (source is Map<*, *>) {
                    return ValueHolder.map(LinkedHashMap<Any?, Any?>(source))
                }
                if (source is Iterable<*>) {
                    val entries = ArrayList<Pair<Any?, Any?>>()
                    for (item in source) {
                        val pair = if (item != null) {
                            MapEntries.toPair(item as FlowValue, ctx) as Pair<Any?, Any?>?
                        } else {
                            null
                        }
                        if (pair != null) {
                            entries.add(pair)
                        }
                    }
                    // toMap keeps the last value for a repeated key at that key's first position,
                    // so entries (a,1),(b,2),(a,3) give {a=3, b=2}.
                    return ValueHolder.map(entries.toMap())
                }
                // Past this point the source is non-null and IterationSupport reports it iterable,
                // otherwise an error naming the source is thrown.
                if (source == null || !IterationSupport.isIterable(source, ctx)) {
                    val errorConstructor = ValueHolder.realm(ctx).errorConstructor()
                    val message = ValueHolder.string("Failed to cast $source to array-like")
                    throw errorConstructor.construct(SingletonArgs(message), ctx) as Throwable
                }
                val entries = buildList<Pair<Any?, Any?>> {
                    if (source is Iterator<*>) {
                        for (item in source) {
                            if (item != null) {
                                val pair = MapEntries.toPair(item as FlowValue, ctx) as Pair<Any?, Any?>?
                                if (pair != null) {
                                    add(pair)
                                }
                            }
                        }
                    } else if (source is Iterable<*>) {
                        for (item in source) {
                            if (item != null) {
                                val pair = MapEntries.toPair(item as FlowValue, ctx) as Pair<Any?, Any?>?
                                if (pair != null) {
                                    add(pair)
                                }
                            }
                        }
                    } else if (IterationSupport.isIterable(source, ctx) ||
                        source.hasProperty(ValueHolder.string("next"), ctx)
                    ) {
                        // Iterator protocol: call next() until a step reports a truthy "done"
                        while (true) {
                            // Each step object is read through its properties. The loop ends only
                            // when a step has a done property that is truthy, and a null value on
                            // a step adds nothing.
                            val step = IterationSupport.next(source, ctx) as FlowValue
                            if (step.hasProperty(ValueHolder.string("done"), ctx) &&
                                !ctx.isFalsy(step.getProperty(ValueHolder.string("done"), ctx))
                            ) {
                                break
                            }
                            val value = step.getProperty(ValueHolder.string("value"), ctx)
                            if (value != null) {
                                val pair = MapEntries.toPair(value, ctx) as Pair<Any?, Any?>?
                                if (pair != null) {
                                    add(pair)
                                }
                            }
                        }
                    } else if (source.hasProperty(ValueHolder.string("length"), ctx)) {
                        // Array-like object: read indices 0 until length
                        val length = ctx.toNumber(source.getProperty(ValueHolder.string("length"), ctx)).toInt()
                        // The length goes through toNumber and toInt, so a length of 2.7 reads
                        // indices 0 and 1, each looked up with a NumberValues key.
                        for (index in 0 until length) {
                            val item = source.getProperty(NumberValues.of(index), ctx)
                            if (item != null) {
                                val pair = MapEntries.toPair(item, ctx) as Pair<Any?, Any?>?
                                if (pair != null) {
                                    add(pair)
                                }
                            }
                        }
                    }
                }
                // Same duplicate-key rule as the iterable path above: the last value wins.
                ValueHolder.map(entries.toMap())
            }
            // Calling Promise without construction always throws, and invokeAsync builds the
            // promise instead.
            8 -> {
                val errorConstructor = ValueHolder.realm(ctx).errorConstructor()
                val message = ValueHolder.string("Promise constructor cannot be invoked without 'new'")
                throw errorConstructor.construct(SingletonArgs(message), ctx) as Throwable
            }
            // With no arguments an empty RegExpValue is returned. With one argument a RegExpValue
            // pattern keeps its own flags and any other pattern gets an empty flag set. With two
            // or more arguments the second is converted to a string and passed to
            // i1iL1ILlll1lL_2.iiIliILiIL for the flags.
            9 -> {
                if (args.isEmpty()) {
                    return RegExpValue()
                }
                val pattern = args[0]
                val flags = if (args.size < 2) {
                    if (pattern is RegExpValue) pattern.flags else emptySet()
                } else {
                    i1iL1ILlll1lL_2.iiIliILiIL(ctx.toJsString(args[1]))
                }
                // The pattern always goes through ctx.toJsString, even when it is already a
                // RegExpValue, and the call's result is returned directly.
                i1iL1ILlll1lL_2.IiIIL11IIlL1l(ctx.toJsString(pattern), flags)
            }
            10 -> {
                val errorConstructor = ValueHolder.realm(ctx).errorConstructor()
                val message = ValueHolder.string("Constructor Set requires 'new'")
                throw errorConstructor.construct(SingletonArgs(message), ctx) as Throwable
            }
            11 -> {
                // The description comes from Kotlin toString rather than ctx.toJsString, and it is
                // empty when no argument is given.
                val description = (if (args.size > 0) args[0] else "").toString()
                SymbolValue(description)
            }
            else -> super.invokeArrayMethod(args, ctx)
        }
    }

    /**
     * Kinds 0, 1, 5 and 9 behave identically whether called or constructed, because they reuse
     * invokeArrayMethod.
     */
    @Throws(ScriptException::class, JsException::class)
    override suspend fun invokeAsync(args: List<FlowValue>, ctx: ExecutionContext): Any? {
        return when (kind) {
            0, 1, 5, 9 -> invokeArrayMethod(args, ctx)
            // Kind 4 throws here as well as on a plain call, so neither path produces an Iterator
            // instance.
            4 -> {
                val errorConstructor = ValueHolder.realm(ctx).errorConstructor()
                val message = ValueHolder.string("Abstract class Iterator not directly constructable")
                throw errorConstructor.construct(SingletonArgs(message), ctx) as Throwable
            }
            // The first argument is made callable before anything else, so conversion errors
            // surface before any promise exists. The same IliiL1LliI1i instance is given to both
            // PromiseSettleBody objects and to PromiseExecutorTask. Resolve uses selector 1 and
            // reject uses selector 0.
            8 -> {
                val executor = Callables.toCallable(args.getOrNull(0), ctx)
                val settled = IliiL1LliI1i()
                val resolve = NativeFunctions.nativeFunction("resolve", arrayOf("value"), PromiseSettleBody(settled, null, 1))
                val reject = NativeFunctions.nativeFunction("reject", arrayOf("value"), PromiseSettleBody(settled, null, 0))
                // The task is handed to iILlIl1IilI1i_2.ILill1111LIIi together with ctx, and its
                // result is wrapped by ValueHolder.promise as the returned value.
                ValueHolder.promise(
                    iILlIl1IilI1i_2.ILill1111LIIi(
                        ctx, null, null,
                        PromiseExecutorTask(executor, resolve, reject, ctx, settled, null, 5), 3
                    )
                )
            }
            // Kind 10 builds a set. No argument gives an empty LinkedHashSet. A Kotlin Iterable
            // goes through toMutableSet, which keeps first-occurrence order and drops repeats
            // under the values' equals, so [1, 1, 2] becomes {1, 2}.
            10 -> {
                if (args.isEmpty()) {
                    return ValueHolder.set(LinkedHashSet<FlowValue>())
                }
                val source = args[0]
                if (source is Iterable<*>) {
                    return ValueHolder.set(source.toMutableSet())
                }
                if (source == null || !IterationSupport.isIterable(source, ctx)) {
                    val errorConstructor = ValueHolder.realm(ctx).errorConstructor()
                    val message = ValueHolder.string("$source is not iterable")
                    throw errorConstructor.construct(SingletonArgs(message), ctx) as Throwable
                }
                // Other iterable sources must expose a callable toArray property, which is called
                // with the source as receiver and no arguments.
                val toArray = source.getProperty(ValueHolder.string("toArray"), ctx)
                val array = Callables.toCallable(toArray, ctx).call(source, emptyList(), ctx)
                if (array is Iterable<*>) {
                    // An Iterable result re-enters invokeAsync as the single argument and so takes
                    // the Iterable branch above. This recursion happens only once because that
                    // branch returns directly.
                    return invokeAsync(SingletonArgs(array), ctx)
                }
                val errorConstructor = ValueHolder.realm(ctx).errorConstructor()
                val message = ValueHolder.string("Failed to cast $array to array-like")
                throw errorConstructor.construct(SingletonArgs(message), ctx) as Throwable
            }
            // Symbol cannot be constructed, and the plain-call path at kind 11 in
            // invokeArrayMethod is the only way to obtain one here.
            11 -> {
                val errorConstructor = ValueHolder.realm(ctx).errorConstructor()
                val message = ValueHolder.string("Symbol is not a constructor")
                throw errorConstructor.construct(SingletonArgs(message), ctx) as Throwable
            }
            else -> super.invokeAsync(args, ctx)
        }
    }

    /**
     * The helpers serve only the secondary constructor. Each call builds new prototype and static
     * objects, so two instances never share them.
     */
    companion object {
        private fun builtinName(kind: Int): String = when (kind) {
            4 -> "Iterator"
            9 -> "RegExp"
            else -> "Date"
        }

        /**
         * Date declares one parameter named date, while Iterator and RegExp declare no parameter
         * list and no body.
         */
        private fun builtinParameters(kind: Int): List<ParameterDef>? = when (kind) {
            4, 9 -> null
            else -> listOf(Parameters.parameter("date"))
        }

        private fun builtinBody(kind: Int): AbstractInvoker? = when (kind) {
            4, 9 -> null
            else -> i1iL1ILlll1lL_2.i1lLLiILI(DateConstructorBody(2, null, 0))
        }

        private fun builtinPrototype(kind: Int): JsObject = when (kind) {
            4 -> iteratorPrototype()
            9 -> regExpPrototype()
            else -> datePrototype()
        }

        private fun builtinStatics(kind: Int): LinkedHashMap<FlowValue, JsFunction>? = when (kind) {
            4, 9 -> null
            else -> dateStatics()
        }

        /**
         * Each body class takes an integer selector that picks its operation, and equal selectors
         * mean different things in different classes. For example, 0 is every in
         * IteratorCallbackBody but filter in NativeMethodBody. Changing a selector therefore
         * changes behaviour without any type error.
         */
        private fun iteratorPrototype(): JsObject = PrototypeBuilder("Iterator Prototype").apply {
            method(ValueHolder.string("next"), emptyArray<ParameterDef>(), IteratorMethodBody(3, null, 6))
            val callback = IterationSupport.callbackParameter
            method(ValueHolder.string("every"), arrayOf<ParameterDef>(callback), IteratorCallbackBody(3, null, 0))
            method(ValueHolder.string("some"), arrayOf<ParameterDef>(callback), IteratorCallbackBody(3, null, 1))
            method(ValueHolder.string("filter"), arrayOf<ParameterDef>(callback), NativeMethodBody(3, null, 0))
            method(ValueHolder.string("forEach"), arrayOf<ParameterDef>(callback), IteratorCallbackBody(3, null, 2))
            method(ValueHolder.string("map"), arrayOf<ParameterDef>(callback), NativeMethodBody(3, null, 1))
            method(ValueHolder.string("flatMap"), arrayOf<ParameterDef>(callback), NativeMethodBody(3, null, 2))
            method(ValueHolder.string("find"), arrayOf<ParameterDef>(callback), IteratorCallbackBody(3, null, 3))
            // drop is declared with the callback parameter, while take uses
            // IterationSupport.limitParameter and a HostMethodBody selector.
            method(ValueHolder.string("drop"), arrayOf<ParameterDef>(callback), IteratorLimitBody(3, null, 1))
            method(
                ValueHolder.string("take"),
                arrayOf<ParameterDef>(IterationSupport.limitParameter),
                HostMethodBody(3, null, 22)
            )
            method(ValueHolder.string("toArray"), emptyArray<ParameterDef>(), IteratorMethodBody(3, null, 5))
        }.prototype

        /**
         * NativeMethodBody selectors 3 to 5 are used here, next to 0 to 2 in the iterator
         * prototype, so the two prototypes share that body class through distinct numbers.
         */
        private fun regExpPrototype(): JsObject = PrototypeBuilder("Object").apply {
            method(ValueHolder.string("toString"), emptyArray<ParameterDef>(), RegExpMethodBody(3, null, 0))
            val input = RegExpParameters.input
            method(ValueHolder.string("exec"), arrayOf<ParameterDef>(input), NativeMethodBody(3, null, 3))
            method(ValueHolder.string("test"), arrayOf<ParameterDef>(input), NativeMethodBody(3, null, 4))
            // The key is a new SymbolValue built from a description, so lookups find it only as
            // far as SymbolValue equality matches other symbols with that description.
            method(SymbolValue("Symbol.match"), arrayOf<ParameterDef>(input), NativeMethodBody(3, null, 5))
        }.prototype

        /**
         * Getters and the to-string style methods share DateGetterBody selectors 0 to 26, and
         * every setter except setTime shares DateSetterBody selectors 1 to 14. Every method here
         * is declared with an empty parameter list.
         */
        private fun datePrototype(): JsObject = PrototypeBuilder("Object").apply {
            method(ValueHolder.string("getDate"), emptyArray<ParameterDef>(), DateGetterBody(3, null, 10))
            method(ValueHolder.string("getDay"), emptyArray<ParameterDef>(), DateGetterBody(3, null, 11))
            method(ValueHolder.string("getFullYear"), emptyArray<ParameterDef>(), DateGetterBody(3, null, 17))
            method(ValueHolder.string("getYear"), emptyArray<ParameterDef>(), DateGetterBody(3, null, 21))
            method(ValueHolder.string("getHours"), emptyArray<ParameterDef>(), DateGetterBody(3, null, 22))
            method(ValueHolder.string("getMilliseconds"), emptyArray<ParameterDef>(), DateGetterBody(3, null, 23))
            method(ValueHolder.string("getMinutes"), emptyArray<ParameterDef>(), DateGetterBody(3, null, 24))
            method(ValueHolder.string("getMonth"), emptyArray<ParameterDef>(), DateGetterBody(3, null, 25))
            method(ValueHolder.string("getSeconds"), emptyArray<ParameterDef>(), DateGetterBody(3, null, 26))
            method(ValueHolder.string("getTime"), emptyArray<ParameterDef>(), DateGetterBody(3, null, 0))
            method(ValueHolder.string("getTimeZoneOffset"), emptyArray<ParameterDef>(), DateGetterBody(3, null, 1))
            method(ValueHolder.string("getUTCDate"), emptyArray<ParameterDef>(), DateGetterBody(3, null, 2))
            method(ValueHolder.string("getUTCDay"), emptyArray<ParameterDef>(), DateGetterBody(3, null, 3))
            method(ValueHolder.string("getUTCFullYear"), emptyArray<ParameterDef>(), DateGetterBody(3, null, 4))
            method(ValueHolder.string("getUTCHours"), emptyArray<ParameterDef>(), DateGetterBody(3, null, 5))
            method(ValueHolder.string("getUTCMilliseconds"), emptyArray<ParameterDef>(), DateGetterBody(3, null, 6))
            method(ValueHolder.string("getUTCMinutes"), emptyArray<ParameterDef>(), DateGetterBody(3, null, 7))
            method(ValueHolder.string("getUTCMonth"), emptyArray<ParameterDef>(), DateGetterBody(3, null, 8))
            method(ValueHolder.string("getUTCSeconds"), emptyArray<ParameterDef>(), DateGetterBody(3, null, 9))
            method(ValueHolder.string("setDate"), emptyArray<ParameterDef>(), DateSetterBody(3, null, 1))
            method(ValueHolder.string("setFullYear"), emptyArray<ParameterDef>(), DateSetterBody(3, null, 2))
            method(ValueHolder.string("setYear"), emptyArray<ParameterDef>(), DateSetterBody(3, null, 3))
            method(ValueHolder.string("setHours"), emptyArray<ParameterDef>(), DateSetterBody(3, null, 4))
            method(ValueHolder.string("setMinutes"), emptyArray<ParameterDef>(), DateSetterBody(3, null, 5))
            method(ValueHolder.string("setMonth"), emptyArray<ParameterDef>(), DateSetterBody(3, null, 6))
            method(ValueHolder.string("setSeconds"), emptyArray<ParameterDef>(), DateSetterBody(3, null, 7))
            // setTime is the one setter backed by TimeSetterBody instead of DateSetterBody.
            method(ValueHolder.string("setTime"), emptyArray<ParameterDef>(), TimeSetterBody(3, null, 1))
            method(ValueHolder.string("setUTCDate"), emptyArray<ParameterDef>(), DateSetterBody(3, null, 8))
            method(ValueHolder.string("setUTCFullYear"), emptyArray<ParameterDef>(), DateSetterBody(3, null, 9))
            method(ValueHolder.string("setUTCYear"), emptyArray<ParameterDef>(), DateSetterBody(3, null, 10))
            method(ValueHolder.string("setUTCHours"), emptyArray<ParameterDef>(), DateSetterBody(3, null, 11))
            method(ValueHolder.string("setUTCMinutes"), emptyArray<ParameterDef>(), DateSetterBody(3, null, 12))
            method(ValueHolder.string("setUTCMonth"), emptyArray<ParameterDef>(), DateSetterBody(3, null, 13))
            method(ValueHolder.string("setUTCSeconds"), emptyArray<ParameterDef>(), DateSetterBody(3, null, 14))
            method(ValueHolder.string("toDateString"), emptyArray<ParameterDef>(), DateGetterBody(3, null, 12))
            method(ValueHolder.string("toLocaleDateString"), emptyArray<ParameterDef>(), DateGetterBody(3, null, 13))
            method(ValueHolder.string("toTimeString"), emptyArray<ParameterDef>(), DateGetterBody(3, null, 14))
            method(ValueHolder.string("toLocaleTimeString"), emptyArray<ParameterDef>(), DateGetterBody(3, null, 15))
            method(ValueHolder.string("toISOString"), emptyArray<ParameterDef>(), DateGetterBody(3, null, 16))
            method(ValueHolder.string("toUTCString"), emptyArray<ParameterDef>(), DateGetterBody(3, null, 18))
            method(ValueHolder.string("toJSON"), emptyArray<ParameterDef>(), DateGetterBody(3, null, 19))
            val toPrimitive = SymbolValue("Symbol.toPrimitive")
            // The hint parameter defaults to the constant string default through a
            // ConstantExpression when no argument is supplied.
            val defaultHint = ConstantExpression(ValueHolder.string("default"))
            method(
                toPrimitive,
                arrayOf<ParameterDef>(Parameters.withDefault(defaultHint, "hint", false)),
                HostMethodBody(3, null, 17)
            )
            method(ValueHolder.string("valueOf"), emptyArray<ParameterDef>(), DateGetterBody(3, null, 20))
        }.prototype

        /**
         * Builds the Date statics now and parse, keyed by a string made from each function's name
         * and kept in the order listed. The result is copied into the LinkedHashMap type the
         * constructor expects.
         */
        private fun dateStatics(): LinkedHashMap<FlowValue, JsFunction> {
            val statics = listOf(
                NativeFunctions.nativeMethod(DateStaticBody(3, null, 0), "now", emptyArray<ParameterDef>()),
                NativeFunctions.nativeMethod(HostMethodBody(3, null, 18), "parse", emptyArray<ParameterDef>())
            ).associateBy { ValueHolder.string(it.name) }
            return LinkedHashMap(statics)
        }
    }
}
