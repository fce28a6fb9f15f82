package app.continuation

import app.coroutines.ContextTask
import app.coroutines.ExecutionContext
import app.coroutines.characterAt
import app.coroutines.toFunction
import app.errors.typeErrorOf
import app.handlers.handlerStateOf
import app.handlers.invokeHandler
import app.handlers.resolveHandler
import app.realm.Realm
import app.runtime.realmOf
import app.runtime.toScriptValue
import com.google.android.play.core.appupdate.IIILLlIi1IilI_2

/**
 * Builds one of the suspend bodies that take the execution context and the call arguments.
 * [id] selects the body; any id above 6 selects the handler-based one.
 */
fun suspendTaskLambda(id: Int): suspend (ExecutionContext, List<ScriptValue?>) -> Any? = when (id) {
    0 -> { context, args ->
        // The receiver must be a character sequence, otherwise a type error is thrown in the script.
        val sequence = try {
            context.thisRef as CharSequence
        } catch (e: ClassCastException) {
            context.throwError(typeErrorOf("Cannot convert ", context.thisRef, " to ", CharSequence::class))
        }
        toScriptValue(IIILLlIi1IilI_2.iLIIIIilI1ilI(sequence, context, args))
    }
    1 -> { context, args ->
        val sequence = try {
            context.thisRef as CharSequence
        } catch (e: ClassCastException) {
            context.throwError(typeErrorOf("Cannot convert ", context.thisRef, " to ", CharSequence::class))
        }
        toScriptValue(IIILLlIi1IilI_2.iLIIIIilI1ilI(sequence, context, args))
    }
    2 -> { context, args ->
        val number = context.toNumber(args[0])
        // toInt truncates toward zero and clamps to the Int range, so 2.9 gives 2 and NaN gives 0.
        characterAt(context, number.toInt())
    }
    3 -> { context, args ->
        // Looks up RegExp[Symbol.match] and calls it with the first argument as `this` and the receiver as argument.
        val matcher = realmOf(context).RegExp.get(ScriptSymbol("Symbol.match"), context)
        val function = toFunction(matcher, context)
        function.call(args[0], ArgumentList(context.thisRef), context)
    }
    4 -> { context, args ->
        val number = context.toNumber(args[0])
        characterAt(context, number.toInt())
    }
    5 -> { context, args ->
        val realm = realmOf(context)
        // Ids 5 and 6 differ only in the last ContextTask value, which is 0 here.
        Realm.withArguments(realm, args, ContextTask(context, null, 0))
    }
    6 -> { context, args ->
        val realm = realmOf(context)
        // Same as id 5 but with 1 as the last ContextTask value.
        Realm.withArguments(realm, args, ContextTask(context, null, 1))
    }
    else -> { context, args ->
        val handler = handlerStateOf(context).handler
        // Without an installed handler the call yields Undefined instead of failing.
        if (handler != null) {
            val resolved = resolveHandler(handler, context)
            // Only the first argument reaches the handler and the rest are ignored.
            invokeHandler(context, args[0], resolved)
        } else {
            Undefined
        }
    }
}
