/*
 * Holds a media cache eviction job and two helpers for a script interpreter. The job picks a rule
 * for the current level, then gives each idle cached file a score from its age, size and MIME
 * type. Files scoring under the rule's threshold are deleted, and the job logs a count and clears
 * a store map at the end. The helpers evaluate a constructor call and a for-in loop against a
 * ScriptRuntime, and the loop reports break and continue through thrown signals.
 */
package veldaRix

import conversions.realm
import conversions.toJs
import filters.CacheFileFilter
import flow.BreakSignal
import flow.ContinueSignal
import flow.ForInLoop
import io.bidmachine.util.cache.ILill1111LIIi
import io.bidmachine.util.cache.i1lLLiILI_2
import io.bidmachine.util.cache.iLIIIIilI1ilI
import io.bidmachine.util.cache.iLlll1lIIL_2
import io.bidmachine.util.cache.ilLLiIilIIl
import iteration.listFrom
import kotlin.jvm.internal.Ref
import logs.LogMessage
import script.Constructor
import script.Expression
import script.ScriptRuntime
import values.Arguments
import values.JsAny
import values.ScriptTypeError
import values.Undefined
import values.constructWith

class CacheCleanupJob(
    private val cacheManager: ilLLiIilIIl,
    private val owner: i1lLLiILI_2
) {

    /**
     * Returns early with a log entry when there are no rules, or when no rule fits the current
     * level.
     */
    suspend fun run() {
        val entrySet = owner.IIILLlIi1IilI.iIlIi1LIli

        if (entrySet.isEmpty()) {
            cacheManager.iilLiILi.i1lLLiILI("MediaFileCacheManager", ILill1111LIIi.ILIlLiLl1I)
            return
        }

        val limit = cacheManager.IIILLlIi1IilI.i1iL1ILlll1lL.i1iL1ILlll1lL()
        // Pick the rule whose range holds the current level, or the one with the highest lower bound
        val rule = if (limit != null) {
            val level = limit.IlLL11iiiIlLL
            // The lower bound is inclusive and the upper bound is exclusive, so at level 5 a rule
            // [5,10) matches but [0,5) does not. If ranges overlap, the first one in iteration
            // order wins.
            entrySet.firstOrNull { it.i1iL1ILlll1lL <= level && level < it.IIILLlIi1IilI }
        } else {
            entrySet.maxByOrNull { it.i1iL1ILlll1lL }
        }

        if (rule == null) {
            cacheManager.iilLiILi.i1lLLiILI("MediaFileCacheManager", LogMessage(limit, 18))
            return
        }

        // The count is held in an IntRef so the same counter object can be handed to the summary
        // log message.
        val removed = Ref.IntRef()

        // If listFiles returns null, no file is checked, but the summary log and the store clear
        // below still run.
        val files = cacheManager.i1lLLiILI.listFiles(CacheFileFilter(cacheManager, 1))
        if (files != null) {
            for (mediaFile in files) {
                // Files that are currently in use are skipped
                val keep = synchronized(cacheManager.iLIIL1IiL1i) {
                    cacheManager.IIiLLLI1IIi11_2[mediaFile.path] != null
                }
                if (keep) continue

                // Files with no metadata are kept rather than evicted.
                val metadata = cacheManager.iLlll1lIIL.value.IIILLlIi1IilI(mediaFile) ?: continue

                val age = System.currentTimeMillis() - metadata.ILill1111LIIi.time
                val ageScore = rule.IlLL11iiiIlLL.i1lLLiILI(age)
                val sizeWeight = rule.iilLiILi
                val size = metadata.IlLL11iiiIlLL
                val maxSize = sizeWeight.i1lLLiILI
                // A zero size limit gives a size score of 0, which avoids dividing by zero.
                // Otherwise the ratio is clamped to at most 1, so a 250-byte file against a
                // 100-byte limit scores the full weight.
                val sizeScore = if (maxSize == 0L) {
                    0.0
                } else {
                    (size / maxSize).coerceIn(0.0, 1.0) * sizeWeight.i1iL1ILlll1lL
                }

                val mimeType = metadata.i1iL1ILlll1lL
                val slash = mimeType?.indexOf('/') ?: -1
                // "video/mp4" yields "video". A null MIME type, or one with no slash, falls
                // through to the non-video scorer.
                val type = if (mimeType != null && slash != -1) mimeType.substring(0, slash) else null
                val typeScore = if ("video" == type) {
                    rule.ILill1111LIIi.i1lLLiILI(metadata.IIILLlIi1IilI)
                } else {
                    rule.II1IlLi1iL.i1lLLiILI(metadata.IIILLlIi1IilI)
                }

                // Files scoring below the rule's threshold are evicted
                if (ageScore + sizeScore + typeScore < rule.i1lLLiILI) {
                    removed.element++
                    ilLLiIilIIl.i1iL1ILlll1lL(cacheManager).i1iL1ILlll1lL(mediaFile)
                    com.facebook.appevents.iLIIL1IiL1i.iLIIL1IiL1i(mediaFile)
                    cacheManager.iilLiILi.i1lLLiILI("MediaFileCacheManager", iLlll1lIIL_2(mediaFile, 0))
                }
            }
        }

        cacheManager.iilLiILi.i1lLLiILI("MediaFileCacheManager", iLIIIIilI1ilI(removed, 0))

        val store = cacheManager.iLlll1lIIL.value
        // The map is cleared under the store's lock, and only after every file has been scored.
        synchronized(store.IIILLlIi1IilI) {
            store.IlLL11iiiIlLL.clear()
        }
    }
}

/**
 * Arguments are evaluated left to right, and only after the constructor check passes. A bad name
 * therefore throws a script TypeError before any argument is evaluated.
 */
suspend fun constructObject(call: ConstructorCall, arguments: List<Expression>, runtime: ScriptRuntime): Any? {
    val name = call.name
    val constructor = runtime.get(toJs(name))
    if (constructor !is Constructor) {
        val typeError = realm(runtime).typeError()
        val message = toJs("'$constructor' ($name) is not a constructor")
        throw constructWith(typeError, Arguments(message), runtime) as Throwable
    }
    val values = ArrayList<JsAny?>(arguments.size)
    for (i in arguments.indices) {
        values.add(arguments[i].evaluate(runtime))
    }
    return constructor.construct(values, runtime)
}

suspend fun runForIn(loop: ForInLoop, outerRuntime: ScriptRuntime, runtime: ScriptRuntime): Any? {
    val source = loop.source.evaluate(runtime)
    if (source == null) {
        throw ScriptTypeError("$source is not iterable", null)
    }
    // Every key is turned into a string before the body runs. The loop therefore walks this
    // snapshot, even if the body changes the source.
    val items = listFrom(source, outerRuntime)
    val keys = ArrayList<String>(items.size)
    for (i in items.indices) {
        keys.add(outerRuntime.stringOf(items[i]))
    }
    if (keys.isNotEmpty()) {
        // The declaration is evaluated only when there is at least one key.
        loop.declaration.evaluate(runtime)
    }
    // Break and continue signals only end here when they carry this loop's label
    try {
        for (key in keys) {
            // The inner try keeps a matching continue inside the loop so it moves on to the next
            // key. A matching break leaves the whole loop through the outer catch.
            try {
                loop.assignment.invoke(runtime, toJs(key))
                loop.body.evaluate(runtime)
            } catch (signal: ContinueSignal) {
                if (signal.label != loop.label) throw signal
            }
        }
    } catch (signal: BreakSignal) {
        if (signal.label != loop.label) throw signal
    }
    return Undefined.instance
}
