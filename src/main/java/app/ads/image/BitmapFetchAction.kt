/*
 * Holds one of three deferred operations and picks it by variant when invoked: variant 0 converts
 * a drawable result to a bitmap-backed drawable, variant 1 evaluates a script member call, and
 * variant 2 evaluates a call of a named property. Fields are shared between variants with
 * different meanings: resumeState holds the transformation list in variant 0 but the argument
 * expressions in variant 2. For variants 1 and 2, invoke needs a ScriptRuntime as its scope. For
 * variant 0 the scope is ignored.
 */
package app.ads.image

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.bitmaps.SUPPORTED_BITMAP_CONFIGS
import app.coroutines.AbstractInvoker
import app.coroutines.ExecutionContext
import app.events.ImageEventListener
import app.script.Expression
import app.script.ScriptRuntime
import app.script.calls.callMember
import app.script.operations.MemberCall
import app.script.operations.PropertyCall
import app.script.support.errorTypes
import app.script.support.toValue
import app.script.values.ArgumentList
import app.script.values.ScriptValue
import app.script.values.Undefined
import app.script.values.construct
import io.bidmachine.AppContextHolder

/**
 * Variant 0 turns a decoded drawable into a bitmap-backed result; variant 1 evaluates a member call
 * and variant 2 a call of a named property.
 */
class BitmapFetchAction private constructor(
    @JvmField val variant: Int,
    @JvmField val receiver: Any
) {
    @JvmField var immutables: List<*>? = null
    @JvmField var resumeState: List<*>? = null
    @JvmField var owner: Any? = null
    @JvmField var output: Any? = null
    @JvmField var mode: Any? = null
    @JvmField var eventListener: Any? = null

    /**
     * Any variant other than 2 stores its arguments in immutables, which only evaluateMemberCall
     * reads. The expression must be a MemberCall for variant 1 and a PropertyCall for variant 2,
     * or invoke fails on the cast.
     */
    constructor(expression: Expression, arguments: List<*>, variant: Int) : this(variant, expression) {
        if (variant == 2) {
            resumeState = arguments
        } else {
            immutables = arguments
        }
    }

    /**
     * Always builds variant 0. The request becomes the receiver, and its context later supplies
     * the resources for the new drawable.
     */
    constructor(
        owner: ImagePipeline,
        result: DrawableInfo,
        options: AbstractInvoker,
        transformations: List<*>,
        eventListener: ImageEventListener,
        request: ExecutionContext
    ) : this(0, request) {
        this.owner = owner
        output = result
        mode = options
        resumeState = transformations
        this.eventListener = eventListener
    }

    suspend operator fun invoke(scope: Any?): Any? = when (variant) {
        0 -> transform()
        1 -> evaluateMemberCall(scope as ScriptRuntime)
        else -> evaluatePropertyCall(scope as ScriptRuntime)
    }

    private fun transform(): DrawableInfo {
        val info = output as DrawableInfo
        val d = info.drawable
        val opt = mode as AbstractInvoker
        val b = if (d is BitmapDrawable) {
            val cur = d.bitmap
            // A bitmap reporting no config is treated as ARGB_8888. It is kept unchanged when that
            // config is supported; otherwise it is redrawn with the option values.
            val config = cur.config ?: Bitmap.Config.ARGB_8888
            if (config !in SUPPORTED_BITMAP_CONFIGS) {
                AppContextHolder.iLlll1lIIL(d, opt.size, opt.format, opt.config, opt.flag)
            } else {
                cur
            }
        } else {
            AppContextHolder.iLlll1lIIL(d, opt.size, opt.format, opt.config, opt.flag)
        }
        for (transformation in resumeState as List<*>) {
            // No transformation type is implemented: a non-null entry fails its cast, a null one its call.
            if (transformation != null) {
                throw ClassCastException()
            }
            throw NullPointerException()
        }
        // Only the drawable is replaced; visibility, level and label are copied from the incoming
        // result.
        val bd = BitmapDrawable((receiver as ExecutionContext).context.resources, b)
        return DrawableInfo(bd, info.isVisible, info.level, info.label)
    }

    private suspend fun evaluateMemberCall(runtime: ScriptRuntime): Any? {
        val call = receiver as MemberCall
        val target = call.target.evaluate(runtime)
        // With optional access, a null or Undefined target returns Undefined before the key or any
        // argument is evaluated.
        if ((target == null || target == Undefined) && call.optional) {
            return Undefined
        }
        // Only null raises the TypeError here, with the message "Can't get properties of null". A
        // non-optional Undefined target goes on to callMember.
        if (target == null) {
            val errorType = errorTypes(runtime).typeError()
            val message = toValue("Can't get properties of $target")
            throw errorType.construct(ArgumentList(message), runtime) as Throwable
        }
        // Evaluation order is target, then key, then each argument from left to right. Every
        // argument entry must be an Expression.
        val key = call.key.evaluate(runtime)
        val arguments = immutables as List<*>
        val values = ArrayList<ScriptValue?>(arguments.size)
        for (index in arguments.indices) {
            values.add((arguments[index] as Expression).evaluate(runtime))
        }
        return callMember(target, key, target, values, call.optional, runtime)
    }

    private suspend fun evaluatePropertyCall(runtime: ScriptRuntime): Any? {
        val call = receiver as PropertyCall
        val target = call.target.evaluate(runtime)
        if ((target == null || target == Undefined) && call.optional) {
            return Undefined
        }
        if (target == null) {
            val errorType = errorTypes(runtime).typeError()
            // The property name is included; for a name src the message reads "Can't get
            // properties (src) of null".
            val message = toValue("Can't get properties (" + call.name + ") of " + target)
            throw errorType.construct(ArgumentList(message), runtime) as Throwable
        }
        // Unlike variant 1, the key is not evaluated: it is the fixed name carried by the call,
        // turned into a script value.
        val name = toValue(call.name)
        // For this variant the argument expressions were stored in resumeState by the expression
        // constructor.
        val arguments = resumeState as List<*>
        val values = ArrayList<ScriptValue?>(arguments.size)
        for (index in arguments.indices) {
            values.add((arguments[index] as Expression).evaluate(runtime))
        }
        return callMember(target, name, target, values, call.optional, runtime)
    }
}
