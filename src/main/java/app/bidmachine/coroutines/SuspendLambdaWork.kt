/*
 * Runs many unrelated suspending bodies through one class, and caseIndex, fixed by the
 * constructor, chooses which body create, invoke and invokeSuspend follow. Constructors spread
 * their inputs over the slots ownerRef, captured, extra and argument. create copies those slots
 * into a new instance bound to the caller's completion, often putting the invocation's first
 * argument into argument, and invoke then starts that copy with Unit. Each body is a resumable
 * state machine: resumeLabel records which suspending call is outstanding, and the slots carry
 * locals across the suspension, because every resume re-enters invokeSuspend from the top. The
 * bodies cover font loading, script evaluation, flow sharing, selector shutdown, TLS record
 * reading and writing, UI animation and media loading.
 */
package app.bidmachine.coroutines

import adloading.LoadCallback
import adloading.LoadManager
import adloading.LoadRequest
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.gestures.II1IlLi1iL_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontListFontFamily
import blocks.CountPredicate
import blocks.ViewBuilderTask
import bytes.ByteSource
import bytes.ByteSources
import bytes.PacketBuffer
import channels.ActorScope
import channels.ChannelCoroutine
import channels.ChannelCursor
import channels.ClosedSendException
import channels.ProducerContext
import channels.ProducerJob
import ciphers.RecordCipher
import closing.CloseUtils
import collectors.ForwardingCollector
import continuations.SuspendContinuation
import conversions.ValueFactory
import coroutinebase.SuspendLambdaBase
import coroutinesupport.AwaitableJob
import coroutinesupport.CoroutineHelpers
import coroutinesupport.TaskScope
import events.EventBus
import flows.DataCollector
import flows.DataFlow
import flows.FlowOperators
import flows.MutableSharedData
import flows.ObservableFlow
import flows.SharingAction
import flows.StartPolicies
import flows.StartPolicy
import fontloading.FontLoader
import fonts.FontEntry
import functions.TriFunction
import handlers.StateUpdateCollector
import intrinsics.CoroutineState
import io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2
import io.bidmachine.rendering.internal.repository.iILLIILii
import java.io.File
import java.io.RandomAccessFile
import java.nio.channels.spi.AbstractSelector
import navigation.Navigator
import packets.PacketUtils
import pages.PageModel
import prefs.PreferenceStore
import recommend.BoundsCollector
import recommend.RecommendViewModel
import app.home.guide.SwipeGuideState
import results.NoBranchMatchedException
import results.NothingValueException
import results.Outcome
import results.OutcomeFailure
import runtime.Callback
import runtime.ConstructorValue
import runtime.Expression
import runtime.NullishValue
import runtime.ScriptRuntime
import runtime.VariableKind
import screens.ScreenModel
import scripting.FunctionCalls
import selectors.Selectable
import selectors.SelectorLoop
import sharing.AbortCollectException
import sharing.SharedDataFlow
import tasks.SuspendBlock
import text.Strings
import tls.DigestUtils
import tls.HandshakeKind
import tls.HandshakeMessage
import tls.TlsRecordData
import tls.TlsRecordKind
import tls.TlsSession
import tlsio.TlsWriter
import ui.UiController
import values.BooleanValue
import values.FunctionValue
import values.ImageSource
import values.ScriptTypeError
import values.ScriptValue
import app.coroutines.UndefinedValue
import viewmodels.EventSource
import app.bidmachine.coroutines.StateCollector

/**
 * Raised through error() by every body when resumeLabel holds a value that body never assigns,
 * such as 5 in a body whose labels stop at 2.
 */
private const val BAD_RESUME = "call to 'resume' before 'invoke' with coroutine"

// One suspend lambda class serving several call sites; caseIndex selects the body.
@Suppress("UNCHECKED_CAST")
class SuspendLambdaWork : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    /**
     * Zero means the body starts from its first step. A body sets it just before each suspending
     * call, so the next invokeSuspend, carrying that call's result, jumps to the code after it.
     * The range differs per body: 0 to 4 in the pulse animation, 0 to 3 in the await-and-callback
     * body.
     */
    @JvmField
    var resumeLabel: Int = 0

    /**
     * Chosen once by the constructor and read on every call. Values 0 to 25 have their own
     * branches. Any other value falls to the else branches, which expect the slot layout of the
     * repository-and-urls constructor that sets 26.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Its meaning depends on caseIndex. Besides holding a constructor input, several bodies
     * overwrite it just before suspending with a local they need on resume, such as the font
     * family map, a channel cursor, an open file or the forwarding collector. Some bodies clear it
     * to null again afterwards.
     */
    @JvmField
    var ownerRef: Any? = null

    /**
     * Holds a constructor input that most bodies read on every entry. The selector, TLS reader and
     * file-copy bodies also reuse it across a suspension, for the open selector, the handshake
     * message being sent or the open file.
     */
    @JvmField
    var captured: Any? = null

    /**
     * Immutable after construction, so bodies use it for the dependency that stays fixed across
     * resumes. Depending on caseIndex this is a loader, a session, a listener, a file, an
     * expression or a state object.
     */
    @JvmField
    val extra: Any?

    @JvmField
    var argument: Any? = null

    /**
     * Builds the case-6 body that applies one sharing command. The case-7 body creates it with a
     * null completion as a template for collectLatest. initialValue lands in extra, where it is
     * compared with FlowOperators.noValue.
     */
    constructor(
        upstream: DataFlow,
        shared: MutableSharedData,
        initialValue: Any?,
        completion: SuspendContinuation?,
    ) : super(2, completion) {
        caseIndex = 6
        ownerRef = upstream
        captured = shared
        extra = initialValue
    }

    /**
     * Builds the case-5 transform body. The downstream collector is not given here; it arrives
     * later as the invocation value, which create stores in argument.
     */
    constructor(upstream: DataFlow, action: TriFunction, completion: SuspendContinuation?) : super(2, completion) {
        caseIndex = 5
        captured = upstream
        extra = action
    }

    /**
     * Builds the case-7 sharing launcher. initialValue is parked in argument, not extra, and is
     * handed on to the case-6 constructor when commands are collected. For that reason create for
     * case 7 copies argument instead of taking the invocation value.
     */
    constructor(
        started: StartPolicy,
        upstream: DataFlow,
        shared: MutableSharedData,
        initialValue: Any?,
        completion: SuspendContinuation?,
    ) : super(2, completion) {
        caseIndex = 7
        ownerRef = started
        captured = upstream
        extra = shared
        argument = initialValue
    }

    /**
     * The slot layout matches what resolveMediaSource reads: repository in ownerRef, image in
     * captured, request in argument and listener in extra. The caller supplies the index, and
     * create rebuilds case 24 through this constructor.
     */
    constructor(
        repository: iILLIILii,
        image: ImageSource,
        request: Any?,
        listener: io.bidmachine.rendering.iLlll1lIIL_2,
        completion: SuspendContinuation?,
        index: Int,
    ) : super(2, completion) {
        caseIndex = index
        ownerRef = repository
        captured = image
        argument = request
        extra = listener
    }

    /**
     * The only constructor that sets caseIndex 26. It feeds the else branch of invokeSuspend,
     * which looks up the cache on the repository and fetches the urls.
     */
    constructor(
        repository: iILLIILii,
        urls: List<*>,
        request: Any?,
        completion: SuspendContinuation?,
    ) : super(2, completion) {
        caseIndex = 26
        captured = repository
        extra = urls
        argument = request
    }

    /**
     * Used for cases 9, 14 and 21, which keep their single dependency in extra. Cases 14 and 21
     * also receive the invocation value in argument through create.
     */
    constructor(value: Any?, completion: SuspendContinuation?, index: Int) : super(2, completion) {
        caseIndex = index
        extra = value
    }

    /**
     * Used for the script bodies 2, 3 and 18. ownerRef holds a body function, a job or a variable
     * name. captured holds the receiver, callback or value. extra holds the function, runtime or
     * body expression.
     */
    constructor(
        first: Any?,
        value: ScriptValue,
        third: Any?,
        completion: SuspendContinuation?,
        index: Int,
    ) : super(2, completion) {
        caseIndex = index
        ownerRef = first
        captured = value
        extra = third
    }

    /**
     * Used for cases 0, 8, 10, 16, 17 and 22. argument is left null here and filled by create with
     * the invocation value, which these bodies read as a task scope, script runtime or actor
     * scope.
     */
    constructor(first: Any?, second: Any?, completion: SuspendContinuation?, index: Int) : super(2, completion) {
        caseIndex = index
        captured = first
        extra = second
    }

    /**
     * The four values go to ownerRef, argument, captured and extra in that order. create rebuilds
     * these bodies by passing the four slots back in the same order, which reproduces the layout
     * exactly.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: SuspendContinuation?,
        index: Int,
    ) : super(2, completion) {
        caseIndex = index
        ownerRef = first
        argument = second
        captured = third
        extra = fourth
    }

    /**
     * Gives each invocation its own instance with resumeLabel 0, so the receiver stays an
     * unchanged template that may be invoked again. Bodies that consume the invocation value (0,
     * 2, 5, 6, 8, 10, 14, 16, 17, 18, 21, 22) get it in argument; the other bodies ignore value.
     */
    override fun create(value: Any?, completion: SuspendContinuation?): SuspendContinuation {
        when (caseIndex) {
            0 -> {
                val work = SuspendLambdaWork(captured, extra, completion, 0)
                work.argument = value
                return work
            }
            1 -> return SuspendLambdaWork(ownerRef, argument, captured, extra, completion, 1)
            2 -> {
                val work = SuspendLambdaWork(ownerRef, captured as ScriptValue, extra, completion, 2)
                work.argument = value
                return work
            }
            3 -> return SuspendLambdaWork(ownerRef, captured as Callback, extra, completion, 3)
            4 -> return SuspendLambdaWork(ownerRef, argument, captured, extra, completion, 4)
            5 -> {
                val work = SuspendLambdaWork(captured as DataFlow, extra as TriFunction, completion)
                work.argument = value
                return work
            }
            6 -> {
                val work = SuspendLambdaWork(ownerRef as DataFlow, captured as MutableSharedData, extra, completion)
                work.argument = value
                return work
            }
            7 -> return SuspendLambdaWork(
                ownerRef as StartPolicy,
                captured as DataFlow,
                extra as MutableSharedData,
                argument,
                completion,
            )
            8, 10, 16, 17, 22 -> {
                val work = SuspendLambdaWork(captured, extra, completion, caseIndex)
                work.argument = value
                return work
            }
            // Case 9 takes no invocation value; the selector loop in extra is its only input.
            9 -> return SuspendLambdaWork(extra, completion, 9)
            14, 21 -> {
                val work = SuspendLambdaWork(extra, completion, caseIndex)
                work.argument = value
                return work
            }
            18 -> {
                val work = SuspendLambdaWork(ownerRef, captured as ScriptValue, extra, completion, 18)
                work.argument = value
                return work
            }
            // These bodies read argument as a constructor input, so it is copied instead of being
            // replaced by the invocation value. The input is a state, scope, manager, interaction
            // source or view source, depending on the body.
            11, 12, 13, 15, 19, 20, 23 -> return SuspendLambdaWork(ownerRef, argument, captured, extra, completion, caseIndex)
            24 -> return SuspendLambdaWork(
                ownerRef as iILLIILii,
                captured as ImageSource,
                argument,
                extra as io.bidmachine.rendering.iLlll1lIIL_2,
                completion,
                24,
            )
            25 -> return SuspendLambdaWork(ownerRef, argument, captured, extra, completion, 25)
            else -> return SuspendLambdaWork(captured as iILLIILii, extra as List<*>, argument, completion)
        }
    }

    /**
     * p2 must be the caller's SuspendContinuation. The call creates a fresh copy and runs its
     * first step with Unit. For the remaining cases, the copy's return value, either
     * COROUTINE_SUSPENDED or the finished result, goes straight back to the caller.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val work = create(p1, p2 as SuspendContinuation) as SuspendLambdaWork
        return when (caseIndex) {
            // These bodies never complete normally, so the caller only sees suspension.
            1, 4, 12, 13, 19 -> {
                work.invokeSuspend(Unit)
                CoroutineState.COROUTINE_SUSPENDED
            }
            else -> work.invokeSuspend(Unit)
        }
    }

    /**
     * Entered once with Unit for the first step, and again with the outcome of the outstanding
     * suspending call each time the coroutine resumes. The branch for caseIndex reads resumeLabel
     * to decide where to continue, and returns COROUTINE_SUSPENDED whenever a nested call
     * suspends.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        return when (caseIndex) {
            // Starts one background task per font entry, waits for all of them, then groups the
            // resulting pairs into font families by name. If the config has no font spec or no
            // entries, nothing is awaited and loaded stays null. The final call then receives
            // iIll1i11_2.II1IlLi1iL() instead of a built map, and that final call's value is the
            // body's result.
            0 -> {
                val scope = argument as TaskScope?
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val families: LinkedHashMap<*, *>
                var loaded: Any? = null
                // Label 1 is the resume after awaitAll. The family map comes back from ownerRef
                // and the awaited list from result.
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) error(BAD_RESUME)
                    families = ownerRef as LinkedHashMap<*, *>
                    throwIfFailure(result)
                    loaded = result
                } else {
                    throwIfFailure(result)
                    val registry = captured as FontRegistry
                    families = registry.families
                    val entries = registry.config.fontSpec?.entries
                    if (entries != null) {
                        val loader = extra as FontLoader
                        // The list is sized to the entry count, and each task runs
                        // SuspendBlock(entry, loader, null, 7) in scope via asyncDefault, in entry
                        // order.
                        val tasks = ArrayList<Any?>(entries.size)
                        for (index in 0 until entries.size) {
                            val entry = entries[index] as FontEntry
                            tasks.add(
                                CoroutineHelpers.asyncDefault(scope, null, null, SuspendBlock(entry, loader, null, 7), 3)
                            )
                        }
                        // The scope is dropped and families parked in ownerRef before suspending.
                        // Locals are gone when invokeSuspend is re-entered at label 1.
                        argument = null
                        ownerRef = families
                        resumeLabel = 1
                        loaded = CoroutineHelpers.awaitAll(tasks, this)
                        if (loaded === suspended) return suspended
                    }
                }
                var loadedFamilies: Map<*, *>? = null
                val loadedList = loaded as List<*>?
                if (loadedList != null) {
                    // Groups the loaded (name, font) pairs into one family per name.
                    val pairs = kotlin.collections.il1I1IlL11_2.IliiL1LliI1i(
                        kotlin.collections.CollectionsKt.iIiLlilIi(loadedList)
                    )
                    // Keys must be Strings, or the cast fails. LinkedHashMap keeps first-seen
                    // order, so pairs (A, f1), (B, f2), (A, f3) group into A: [(A, f1), (A, f3)]
                    // and B: [(B, f2)].
                    val grouped = LinkedHashMap<Any?, MutableList<Any?>>()
                    for (item in pairs) {
                        val key = (item as Pair<*, *>).first as String
                        grouped.getOrPut(key) { ArrayList() }.add(item)
                    }
                    val nonEmpty = LinkedHashMap<Any?, MutableList<Any?>>()
                    for ((key, group) in grouped) {
                        if (group.isNotEmpty()) {
                            nonEmpty[key] = group
                        }
                    }
                    val byName = LinkedHashMap<Any?, Any?>(kotlin.collections.Il1LLLiiILiL1_2.IIILLlIi1IilI(nonEmpty.size))
                    // Each family keeps its fonts in the order their pairs appeared: the grouping
                    // above becomes family A of [f1, f3] and family B of [f2].
                    for ((key, group) in nonEmpty) {
                        val fonts = ArrayList<Font>(kotlin.collections.il1I1IlL11_2.I11iLlLIiIi1l(group, 10))
                        for (pair in group) {
                            fonts.add((pair as Pair<*, *>).second as Font)
                        }
                        byName[key] = FontListFontFamily(fonts)
                    }
                    loadedFamilies = byName
                }
                kotlin.collections.iIll1i11_2.Ill1L1lILi1(
                    families,
                    loadedFamilies ?: kotlin.collections.iIll1i11_2.II1IlLi1iL()
                )
            }

            // Collects the EventSource's events with StateCollector(0, state, navigator,
            // controller). The body returns COROUTINE_SUSPENDED whatever collectFlow returned. A
            // resume at label 1 never continues: it throws the value II1IlLi1iL_2.iLlll1lIIL
            // builds from result.
            1 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) error(BAD_RESUME)
                    throw II1IlLi1iL_2.iLlll1lIIL(result)
                }
                throwIfFailure(result)
                val events = (ownerRef as EventSource).events
                val navigator = argument as Navigator
                val collector = StateCollector(0, captured as MutableState<Any?>, navigator, extra as UiController)
                resumeLabel = 1
                ObservableFlow.collectFlow(events, collector, this)
                CoroutineState.COROUTINE_SUSPENDED
            }

            // Runs the body function from ownerRef with the runtime first, ignoring its value. It
            // then calls the FunctionValue in extra through FunctionCalls.callDefault, with the
            // chosen receiver and the function's strict flag. Label 1 resumes after the body
            // function and label 2 after the call, whose result is returned unchanged.
            2 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val runtime: ScriptRuntime
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        if (resumeLabel != 2) error(BAD_RESUME)
                        throwIfFailure(result)
                        return result
                    }
                    runtime = argument as ScriptRuntime
                    throwIfFailure(result)
                } else {
                    throwIfFailure(result)
                    runtime = argument as ScriptRuntime
                    val body = ownerRef as Function2<Any?, Any?, Any?>
                    // argument already holds the runtime from create; it is kept there so the
                    // label-1 resume can read it back.
                    argument = runtime
                    resumeLabel = 1
                    if (body.invoke(runtime, this) === suspended) return suspended
                }
                val thisValue = captured as ScriptValue?
                // A nullish receiver is replaced by the global object.
                val receiver = if (thisValue is NullishValue) runtime.globalThis() else thisValue
                val function = extra as FunctionValue
                val strict = function.strict
                val block = SuspendBlock(function, null, 11)
                // argument is cleared before the final call, because the label-2 resume needs only
                // result.
                argument = null
                resumeLabel = 2
                FunctionCalls.callDefault(runtime, receiver, strict, true, false, block, this, 18)
            }

            // Awaits the job in ownerRef, then calls the callback with runtime in both outcomes.
            // Label 1 follows the await, label 2 the callback on success, and label 3 the callback
            // on failure. On success the result is UndefinedValue.INSTANCE. On failure the job's
            // exception is rethrown once the callback returns, whether at once or after
            // suspending. Exceptions thrown by the callback itself are not caught here.
            3 -> {
                val runtime = extra as ScriptRuntime
                val callback = captured as Callback
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                var failure: Throwable? = null
                when (resumeLabel) {
                    0 -> {
                        throwIfFailure(result)
                        // Failures of the await are caught into failure instead of ending the
                        // body, whether thrown at once or delivered through result at label 1, so
                        // the callback still runs.
                        try {
                            val job = ownerRef as AwaitableJob
                            resumeLabel = 1
                            if (com.facebook.appevents.iLIIL1IiL1i.ILIi1L11I1l(job, this) === suspended) return suspended
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> try {
                        throwIfFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    2 -> {
                        val undefined = argument as UndefinedValue
                        throwIfFailure(result)
                        return undefined
                    }
                    3 -> {
                        val cause = argument as Throwable
                        throwIfFailure(result)
                        throw cause
                    }
                    else -> error(BAD_RESUME)
                }
                // The callback runs whether the job finished normally or failed.
                if (failure == null) {
                    val undefined = UndefinedValue.INSTANCE
                    // The value to return is parked in argument, so the label-2 resume can return
                    // it after the callback suspends. Label 3 keeps the Throwable there the same
                    // way.
                    argument = undefined
                    resumeLabel = 2
                    if (callback.call(kotlin.collections.IIL11iiiI1_2.IiLlLiL, runtime, this) === suspended) return suspended
                    return undefined
                }
                argument = failure
                resumeLabel = 3
                if (callback.call(kotlin.collections.IIL11iiiI1_2.IiLlLiL, runtime, this) !== suspended) throw failure
                suspended
            }

            // Follows the same pattern as case 1, using the ScreenModel's events and a
            // StateCollector over the three states in argument, captured and extra. Any resume at
            // label 1 throws.
            4 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) error(BAD_RESUME)
                    throw II1IlLi1iL_2.iLlll1lIIL(result)
                }
                throwIfFailure(result)
                val events = (ownerRef as ScreenModel).events
                val collector = StateCollector(
                    argument as MutableState<Any?>,
                    captured as MutableState<Any?>,
                    extra as MutableState<Any?>,
                )
                resumeLabel = 1
                ObservableFlow.collectFlow(events, collector, this)
                CoroutineState.COROUTINE_SUSPENDED
            }

            // Wraps the downstream collector from argument in a ForwardingCollector driven by the
            // TriFunction in extra, and collects the upstream into it. The collector is kept in
            // ownerRef across suspension, so the owner check below still compares against the same
            // instance after a resume. Exceptions other than AbortCollectException are not caught.
            // After an accepted abort, CoroutineHelpers.ensureActive is called on the context
            // before returning Unit.
            5 -> {
                val downstream = argument as DataCollector?
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val forwarding: ForwardingCollector
                var aborted: AbortCollectException? = null
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) error(BAD_RESUME)
                    forwarding = ownerRef as ForwardingCollector
                    try {
                        throwIfFailure(result)
                    } catch (e: AbortCollectException) {
                        aborted = e
                    }
                } else {
                    throwIfFailure(result)
                    val upstream = captured as DataFlow
                    forwarding = ForwardingCollector(extra as TriFunction, downstream)
                    try {
                        argument = null
                        ownerRef = forwarding
                        resumeLabel = 1
                        if (upstream.collect(forwarding, this) === suspended) return suspended
                    } catch (e: AbortCollectException) {
                        aborted = e
                    }
                }
                if (aborted != null) {
                    // Only an abort raised by this collector ends the collection quietly.
                    if (aborted.owner !== forwarding) throw aborted
                    CoroutineHelpers.ensureActive(context)
                }
                Unit
            }

            // Applies one SharingAction from argument to the shared flow in captured. Ordinal 0
            // collects the upstream in ownerRef into it, and ordinal 1 does nothing. Ordinal 2
            // resets the replay when extra is FlowOperators.noValue, and otherwise emits extra
            // with tryEmit. A null command fails at the !!, and any other ordinal throws
            // NoBranchMatchedException. Only ordinal 0 can suspend, resuming at label 1.
            6 -> {
                val shared = captured as SharedDataFlow
                val command = argument as SharingAction?
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) error(BAD_RESUME)
                    throwIfFailure(result)
                } else {
                    throwIfFailure(result)
                    when (command!!.ordinal) {
                        0 -> {
                            val upstream = ownerRef as DataFlow
                            argument = null
                            resumeLabel = 1
                            if (upstream.collect(shared as DataCollector, this) === suspended) return suspended
                        }
                        1 -> {}
                        2 -> {
                            val initialValue = extra
                            if (initialValue === FlowOperators.noValue) {
                                (shared as MutableSharedData).resetReplay()
                            } else {
                                (shared as MutableSharedData).tryEmit(initialValue)
                            }
                        }
                        else -> throw NoBranchMatchedException(0)
                    }
                }
                Unit
            }

            // Starts sharing according to the StartPolicy in ownerRef, compared by identity. eager
            // collects the upstream into the shared flow at once (label 1). lazy suspends in
            // FlowOperators.first over the subscription count (label 2), then collects (label 3).
            // Any other policy turns the count into commands, drops repeats with distinct, and
            // runs a case-6 template for them through collectLatest (label 4). Resumes at labels
            // 1, 3 and 4 finish with Unit.
            7 -> {
                val upstream = captured as DataFlow
                val shared = extra as SharedDataFlow
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                when (resumeLabel) {
                    0 -> {
                        throwIfFailure(result)
                        val started = ownerRef as StartPolicy
                        if (started === StartPolicies.eager) {
                            resumeLabel = 1
                            if (upstream.collect(shared as DataCollector, this) === suspended) return suspended
                            return Unit
                        }
                        if (started !== StartPolicies.lazy) {
                            val commands = FlowOperators.distinct(started.commands(shared.subscriptionCount()))
                            // The template has no completion of its own. When it is invoked,
                            // create gives each command a fresh copy with its own completion and
                            // the command in argument. argument here still holds initialValue from
                            // the constructor.
                            val work = SuspendLambdaWork(upstream, shared as MutableSharedData, argument, null)
                            resumeLabel = 4
                            if (FlowOperators.collectLatest(commands, work, this) === suspended) return suspended
                            return Unit
                        }
                        // Lazy start waits for the first subscriber.
                        val count = shared.subscriptionCount()
                        val predicate = CountPredicate(2, null, 4)
                        resumeLabel = 2
                        if (FlowOperators.first(count, predicate, this) === suspended) return suspended
                    }
                    1, 3, 4 -> {
                        throwIfFailure(result)
                        return Unit
                    }
                    2 -> throwIfFailure(result)
                    else -> error(BAD_RESUME)
                }
                // Label 3 marks the collection that follows the lazy wait. The eager branch uses
                // label 1 for the same call, and both finish with Unit on resume.
                resumeLabel = 3
                if (upstream.collect(shared as DataCollector, this) === suspended) return suspended
                Unit
            }

            // Evaluates the expression in extra with the runtime, then hands the runtime and the
            // evaluated value to the TriFunction in captured. The action's return value is the
            // body's result and is passed through unchanged on a label-2 resume. Before the first
            // suspension the runtime moves to ownerRef and the action to argument, so label 1 can
            // recover both.
            8, 17 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val runtime: ScriptRuntime
                val action: TriFunction
                val evaluated: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        if (resumeLabel != 2) error(BAD_RESUME)
                        throwIfFailure(result)
                        return result
                    }
                    runtime = ownerRef as ScriptRuntime
                    action = argument as TriFunction
                    throwIfFailure(result)
                    evaluated = result
                } else {
                    throwIfFailure(result)
                    runtime = argument as ScriptRuntime
                    action = captured as TriFunction
                    val expression = extra as Expression
                    argument = action
                    ownerRef = runtime
                    resumeLabel = 1
                    evaluated = expression.evaluate(runtime, this)
                    if (evaluated === suspended) return suspended
                }
                // Both slots are cleared before the final call, because the label-2 resume only
                // needs result.
                argument = null
                ownerRef = null
                resumeLabel = 2
                action.invoke(runtime, evaluated, this)
            }

            // Opens a selector from the loop's provider, installs it on the loop and runs
            // SelectorLoop.process over the interest queue. A null from openSelector throws before
            // anything is installed. Across the label-1 suspension the selector is kept in
            // ownerRef and captured, and the loop in argument. Whether process returns or fails,
            // the teardown below runs. The selector is then closed through
            // CloseUtils.closeFinally, with the teardown's own exception as cause if it threw.
            9 -> {
                var loop = extra as SelectorLoop
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val selector: AbstractSelector
                val opened: AbstractSelector
                var processFailure: Throwable? = null
                if (resumeLabel == 0) {
                    throwIfFailure(result)
                    opened = loop.provider.openSelector() ?: throw IllegalStateException("openSelector() = null")
                    SelectorLoop.setSelector(loop, opened)
                    selector = opened
                    try {
                        val queue = loop.interestQueue
                        ownerRef = opened
                        argument = loop
                        captured = opened
                        resumeLabel = 1
                        if (SelectorLoop.process(loop, queue, opened, this) === suspended) return suspended
                    } catch (e: Throwable) {
                        processFailure = e
                    }
                } else {
                    if (resumeLabel != 1) error(BAD_RESUME)
                    opened = captured as AbstractSelector
                    loop = argument as SelectorLoop
                    selector = ownerRef as AbstractSelector
                    try {
                        throwIfFailure(result)
                    } catch (e: Throwable) {
                        processFailure = e
                    }
                }
                // When process failed, the loop is marked closed, its queue closed and
                // SelectorLoop.cancelAll called with that failure. The regular teardown then runs
                // as well. The failure is not rethrown, so the body still returns Unit. If the
                // failure-path teardown throws, a null-cause teardown runs first and that
                // exception goes on to the outer handler.
                try {
                    if (processFailure != null) {
                        try {
                            SelectorLoop.markClosed(loop)
                            loop.interestQueue.close()
                            SelectorLoop.cancelAll(opened, processFailure)
                        } catch (e: Throwable) {
                            SelectorLoop.markClosed(loop)
                            loop.interestQueue.close()
                            SelectorLoop.setSelector(loop, null)
                            SelectorLoop.cancelAll(opened, null)
                            throw e
                        }
                    }
                    // The regular teardown marks the loop closed, closes the queue, detaches the
                    // selector and calls cancelAll with no cause. Any interest still left in the
                    // queue is then drained.
                    SelectorLoop.markClosed(loop)
                    loop.interestQueue.close()
                    SelectorLoop.setSelector(loop, null)
                    SelectorLoop.cancelAll(opened, null)
                    // Interests still queued can no longer be served.
                    while (true) {
                        val pending = loop.interestQueue.poll() as Selectable? ?: break
                        SelectorLoop.cancel(pending, ClosedSendException("Failed to apply interest: selector closed"))
                    }
                } catch (e: Throwable) {
                    CloseUtils.closeFinally(selector, e)
                    throw e
                }
                CloseUtils.closeFinally(selector, null)
                Unit
            }

            // Evaluates the right operand from captured first, then the left from extra, then asks
            // the constructor whether the left value is its instance, returning the answer as a
            // BooleanValue. Labels 1, 2 and 3 resume after the right evaluation, the left
            // evaluation and hasInstance. The constructor is kept in ownerRef while the left side
            // is evaluated.
            10 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val matches: Any?
                if (resumeLabel == 3) {
                    throwIfFailure(result)
                    matches = result
                } else {
                    val runtime: ScriptRuntime
                    val target: ConstructorValue
                    val operand: Any?
                    if (resumeLabel == 2) {
                        target = ownerRef as ConstructorValue
                        runtime = argument as ScriptRuntime
                        throwIfFailure(result)
                        operand = result
                    } else {
                        val right: Any?
                        if (resumeLabel == 1) {
                            runtime = argument as ScriptRuntime
                            throwIfFailure(result)
                            right = result
                        } else if (resumeLabel == 0) {
                            throwIfFailure(result)
                            runtime = argument as ScriptRuntime
                            val rightExpression = captured as Expression
                            argument = runtime
                            resumeLabel = 1
                            right = rightExpression.evaluate(runtime, this)
                            if (right === suspended) return suspended
                        } else {
                            error(BAD_RESUME)
                        }
                        val rightValue = right as ScriptValue?
                        if (rightValue !is ConstructorValue) {
                            // A right value that is not a ConstructorValue, null included, ends
                            // here before the left operand is ever evaluated.
                            throw ScriptTypeError("Illegal usage of 'instanceof' operator", null)
                        }
                        target = rightValue
                        val leftExpression = extra as Expression
                        argument = runtime
                        ownerRef = target
                        resumeLabel = 2
                        operand = leftExpression.evaluate(runtime, this)
                        if (operand === suspended) return suspended
                    }
                    argument = null
                    ownerRef = null
                    resumeLabel = 3
                    matches = target.hasInstance(operand as ScriptValue?, runtime, this)
                    if (matches === suspended) return suspended
                }
                BooleanValue(matches as Boolean)
            }

            // Each cycle scales up, marks highlighted, waits 500 ms, scales back to 1.0, clears
            // highlighted and waits 500 ms. The counter lives in the MutableIntState, so it
            // carries over between runs. Starting at 0, cycles run at counts 0, 1 and 2; at count
            // 3 the optional callback in captured is invoked and the counter is left at 4. A run
            // started with the counter already at 2 does one cycle before the callback.
            11 -> {
                val highlighted = argument as MutableState<Any?>
                val attempts = extra as MutableIntState
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (resumeLabel !in 0..4) error(BAD_RESUME)
                throwIfFailure(result)
                // A resume at label n continues at step n. The exception is label 4, which follows
                // the last delay and goes back to step 0 to count the next attempt.
                var step = if (resumeLabel == 4) 0 else resumeLabel
                // Pulses the scale up and down, at most three times.
                while (true) {
                    when (step) {
                        0 -> {
                            val count = attempts.intValue
                            attempts.intValue = count + 1
                            if (count < 3) {
                                val scale = ownerRef as Animatable<*, *>
                                val spec: TweenSpec<*> = AnimationSpecKt.iilLiILi(300, 0, null, 6)
                                resumeLabel = 1
                                if (Animatable.IlLL11iiiIlLL(scale, 1.2f, spec, null, null, this, 12) === suspended) {
                                    return suspended
                                }
                                step = 1
                            } else {
                                (captured as Function0<*>?)?.invoke()
                                return Unit
                            }
                        }
                        1 -> {
                            highlighted.value = true
                            resumeLabel = 2
                            if (CoroutineHelpers.delay(500L, this) === suspended) return suspended
                            step = 2
                        }
                        2 -> {
                            val scale = ownerRef as Animatable<*, *>
                            val spec: TweenSpec<*> = AnimationSpecKt.iilLiILi(300, 0, null, 6)
                            resumeLabel = 3
                            if (Animatable.IlLL11iiiIlLL(scale, 1.0f, spec, null, null, this, 12) === suspended) {
                                return suspended
                            }
                            step = 3
                        }
                        else -> {
                            highlighted.value = false
                            resumeLabel = 4
                            if (CoroutineHelpers.delay(500L, this) === suspended) return suspended
                            step = 0
                        }
                    }
                }
            }

            // Collects the EventBus events with collect directly rather than
            // ObservableFlow.collectFlow, using a StateUpdateCollector over four states. Like the
            // other collector bodies, it returns COROUTINE_SUSPENDED and throws on any label-1
            // resume.
            12 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) error(BAD_RESUME)
                    throw II1IlLi1iL_2.iLlll1lIIL(result)
                }
                throwIfFailure(result)
                val events = EventBus.events
                val collector = StateUpdateCollector(
                    2,
                    ownerRef as MutableState<Any?>,
                    argument as MutableState<Any?>,
                    captured as MutableState<Any?>,
                    extra as MutableState<Any?>,
                )
                resumeLabel = 1
                events.collect(collector, this)
                CoroutineState.COROUTINE_SUSPENDED
            }

            // Collects the PageModel's events with a StateCollector that also receives the task
            // scope from argument. Any label-1 resume throws.
            13 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) error(BAD_RESUME)
                    throw II1IlLi1iL_2.iLlll1lIIL(result)
                }
                throwIfFailure(result)
                val events = (ownerRef as PageModel).events
                val scope = argument as TaskScope
                val collector = StateCollector(4, captured as MutableState<Any?>, scope, extra as MutableState<Any?>)
                resumeLabel = 1
                ObservableFlow.collectFlow(events, collector, this)
                CoroutineState.COROUTINE_SUSPENDED
            }

            // Opens the file in extra for reading and writing. It copies the source taken from
            // argument into the file's channel, with Long.MAX_VALUE as the limit, and sets the
            // file length to the number the copy returns. If the copy returns 4096 on a file that
            // held 10000 bytes, the file ends at 4096 bytes. argument must be non-null on the
            // first step or the !! throws. Any failure closes the file with that exception as
            // cause and rethrows. While suspended, the file is parked in ownerRef and captured.
            14 -> {
                val channelScope = argument as io.ktor.utils.io.iIiIi1lLIl1_2?
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val file: RandomAccessFile
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) error(BAD_RESUME)
                    file = ownerRef as RandomAccessFile
                    try {
                        throwIfFailure(result)
                        file.setLength((result as Number).toLong())
                    } catch (e: Throwable) {
                        CloseUtils.closeFinally(file, e)
                        throw e
                    }
                } else {
                    throwIfFailure(result)
                    file = RandomAccessFile(extra as File, "rw")
                    try {
                        val source = channelScope!!.IiLlLiL
                        argument = null
                        ownerRef = file
                        captured = file
                        resumeLabel = 1
                        val copied = io.ktor.utils.io.iiIliILiIL_2.i1lLLiILI(source, file.channel, Long.MAX_VALUE, this)
                        if (copied === suspended) return suspended
                        file.setLength((copied as Number).toLong())
                    } catch (e: Throwable) {
                        CloseUtils.closeFinally(file, e)
                        throw e
                    }
                }
                CloseUtils.closeFinally(file, null)
                Unit
            }

            // Waits 5000 ms, then acts only if the request in ownerRef still has a null result and
            // the manager still holds a timeoutJob. The job is cancelled and cleared before
            // reloading with the context and callback. When timeoutJob is already null, no reload
            // happens.
            15 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) error(BAD_RESUME)
                    throwIfFailure(result)
                } else {
                    throwIfFailure(result)
                    resumeLabel = 1
                    if (CoroutineHelpers.delay(5000L, this) === suspended) return suspended
                }
                // Nothing loaded within the timeout: drop the pending job and load again.
                if ((ownerRef as LoadRequest).result == null) {
                    val manager = argument as LoadManager
                    val job = manager.timeoutJob
                    if (job != null) {
                        job.cancel(null)
                        manager.timeoutJob = null
                        LoadManager.reload(captured as Context, extra as LoadCallback)
                    }
                }
                Unit
            }

            // Evaluates the operand in captured, converts it with toNumber, then evaluates the
            // update expression in extra. It returns the converted number, not the update's value:
            // an operand worth 5 yields fromNumber(5) even though the update ran afterwards. The
            // number is parked in argument across the update's suspension, so a label-3 resume
            // returns it from there. Labels 1 and 2 follow the evaluation and the conversion.
            16 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (resumeLabel == 3) {
                    val saved = argument
                    throwIfFailure(result)
                    return ValueFactory.fromNumber(saved as Number)
                }
                val converted: Any?
                val runtime: ScriptRuntime
                if (resumeLabel == 2) {
                    runtime = argument as ScriptRuntime
                    throwIfFailure(result)
                    converted = result
                } else {
                    val owner: ScriptRuntime
                    val evaluated: Any?
                    if (resumeLabel == 1) {
                        owner = ownerRef as ScriptRuntime
                        runtime = argument as ScriptRuntime
                        throwIfFailure(result)
                        evaluated = result
                    } else if (resumeLabel == 0) {
                        throwIfFailure(result)
                        owner = argument as ScriptRuntime
                        val operand = captured as Expression
                        argument = owner
                        ownerRef = owner
                        resumeLabel = 1
                        evaluated = operand.evaluate(owner, this)
                        if (evaluated === suspended) return suspended
                        runtime = owner
                    } else {
                        error(BAD_RESUME)
                    }
                    argument = runtime
                    ownerRef = null
                    resumeLabel = 2
                    converted = owner.toNumber(evaluated as ScriptValue?, this)
                    if (converted === suspended) return suspended
                }
                val update = extra as Expression
                val number = converted as Number
                argument = converted
                resumeLabel = 3
                if (update.evaluate(runtime, this) === suspended) return suspended
                ValueFactory.fromNumber(number)
            }

            // Defines a Local variable in the runtime, named by the string in ownerRef and holding
            // the value in captured. It then evaluates the body expression in extra with that
            // runtime and returns the body's value as is, also on a label-2 resume. Label 1
            // resumes after define.
            18 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val runtime: ScriptRuntime
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        if (resumeLabel != 2) error(BAD_RESUME)
                        throwIfFailure(result)
                        return result
                    }
                    runtime = argument as ScriptRuntime
                    throwIfFailure(result)
                } else {
                    throwIfFailure(result)
                    runtime = argument as ScriptRuntime
                    val name = ValueFactory.fromString(ownerRef as String)
                    val value = captured as ScriptValue
                    val kind = VariableKind.Local
                    argument = runtime
                    resumeLabel = 1
                    if (runtime.define(name, value, kind, this) === suspended) return suspended
                }
                val body = extra as Expression
                argument = null
                resumeLabel = 2
                body.evaluate(runtime, this)
            }

            // Collects the view model's scroll events into a BoundsCollector built from the
            // interaction source, the bounds and the state. If collect ever returns, at once or on
            // a label-1 resume, NothingValueException is thrown.
            19 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) error(BAD_RESUME)
                    throwIfFailure(result)
                } else {
                    throwIfFailure(result)
                    val holder = (ownerRef as RecommendViewModel).scrollEvents
                    val collector = BoundsCollector(
                        argument as MutableInteractionSource,
                        captured as Rect,
                        extra as MutableState<Any?>,
                    )
                    resumeLabel = 1
                    if (holder.flow.collect(collector, this) === suspended) return suspended
                }
                throw NothingValueException(0)
            }

            // Returns Unit at once when the flag state in ownerRef is false. Otherwise it waits
            // 2000 ms, clears the hint state if set, and stores false under the swipe-guide
            // preference key. It then waits 5000 ms more, hides the swipe guide and invokes the
            // callback in captured, about 7000 ms after the start. Label 1 resumes after the first
            // delay and label 2 after the second.
            20 -> {
                val swipeGuide = argument as SwipeGuideState
                val hintShown = extra as MutableState<Any?>
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (resumeLabel != 2) {
                    if (resumeLabel != 0) {
                        if (resumeLabel != 1) error(BAD_RESUME)
                        throwIfFailure(result)
                    } else {
                        throwIfFailure(result)
                        if (!((ownerRef as MutableState<Any?>).value as Boolean)) return Unit
                        resumeLabel = 1
                        if (CoroutineHelpers.delay(2000L, this) === suspended) return suspended
                    }
                    if (hintShown.value as Boolean) {
                        hintShown.value = false
                    }
                    (swipeGuide.preferences.value as PreferenceStore)
                        .putBoolean("related_recommend_first_swipe_guide", false)
                    resumeLabel = 2
                    if (CoroutineHelpers.delay(5000L, this) === suspended) return suspended
                } else {
                    throwIfFailure(result)
                }
                swipeGuide.visible.value = false
                (captured as Function0<*>).invoke()
                Unit
            }

            // Reads TLS records from the session's raw input until a Finished handshake message
            // has been sent. A record not of Handshake type has its packet closed and raises
            // IllegalStateException. Step 0 receives a record (label 1), and step 1 checks it.
            // Step 2 follows a send (label 2): after Finished it closes the packet and returns
            // Unit; otherwise parsing continues in the same record. The packet and the message are
            // kept in ownerRef and captured across the send.
            21 -> {
                val session = extra as TlsSession
                val producer = argument as ProducerContext
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                var message: HandshakeMessage? = null
                var source: ByteSource? = null
                var received: Any? = null
                var step: Int
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        if (resumeLabel != 2) error(BAD_RESUME)
                        message = captured as HandshakeMessage
                        source = ownerRef as ByteSource
                        throwIfFailure(result)
                        step = 2
                    } else {
                        throwIfFailure(result)
                        received = result
                        step = 1
                    }
                } else {
                    throwIfFailure(result)
                    step = 0
                }
                outer@ while (true) {
                    when (step) {
                        0 -> {
                            val input = session.rawInput
                            argument = producer
                            ownerRef = null
                            captured = null
                            resumeLabel = 1
                            received = input.channel.receive(this)
                            if (received === suspended) return suspended
                            step = 1
                            continue@outer
                        }
                        1 -> {
                            val record = received as TlsRecordData
                            source = record.packet
                            if (record.type !== TlsRecordKind.Handshake) {
                                source.close()
                                throw IllegalStateException("TLS handshake expected, got " + record.type)
                            }
                        }
                        else -> if (message!!.type === HandshakeKind.Finished) {
                            source!!.close()
                            return Unit
                        }
                    }
                    // Splits the record into handshake messages and forwards each one.
                    while (true) {
                        val packet = source!!
                        if (packet.exhausted()) {
                            step = 0
                            continue@outer
                        }
                        val parsed = HandshakeMessage()
                        val helloRequest = HandshakeKind.HelloRequest
                        parsed.type = helloRequest
                        parsed.packet = PacketUtils.empty
                        // The 32-bit header packs the type code in its top 8 bits and the body
                        // length in its low 24. For example, header 0x0B000123 gives code 0x0B and
                        // a 0x123 (291) byte body. A code for which HandshakeKind.byCode holds
                        // null throws IllegalArgumentException.
                        val header = packet.readInt()
                        val code = header ushr 24
                        val kind = if (code >= 0 && code < 256) HandshakeKind.byCode[code] else null
                        if (kind == null) {
                            throw IllegalArgumentException(Strings.concat(code, "Invalid TLS handshake type code: "))
                        }
                        parsed.type = kind
                        val body = PacketBuffer()
                        val bytes = ByteSources.readBytes(packet, header and 0xffffff)
                        PacketUtils.write(body, bytes, 0, bytes.size)
                        parsed.packet = body
                        message = parsed
                        // HelloRequest messages are neither digested nor sent, and the inner loop
                        // moves straight on to the next message. Every other message except
                        // Finished is re-framed with its header and fed into the handshake digest
                        // before it is sent. Finished is sent without being digested.
                        if (parsed.type !== helloRequest) {
                            if (parsed.type !== HandshakeKind.Finished) {
                                val digest = session.handshakeDigest
                                val type = parsed.type
                                if (type === helloRequest) throw IllegalStateException("Check failed.")
                                val framed = PacketBuffer()
                                TlsWriter.writeHandshakeHeader(framed, type, PacketUtils.remaining(parsed.packet).toInt())
                                if (PacketUtils.remaining(parsed.packet) > 0L) {
                                    PacketUtils.writePacket(framed, parsed.packet.peek())
                                }
                                DigestUtils.append(digest, framed)
                            }
                            // The producer must be a ProducerJob. The message goes out on its
                            // channel, and the step-2 resume checks the message type before
                            // reading further.
                            val job = producer as ProducerJob
                            argument = producer
                            ownerRef = packet
                            captured = parsed
                            resumeLabel = 2
                            if (job.channel.send(this, parsed) === suspended) return suspended
                            step = 2
                            continue@outer
                        }
                    }
                }
            }

            // loadState writes queued TLS records for case 22.
            22 -> loadState(result)

            // Builds a View through CoroutineHelpers.withContext on the context the renderer
            // provides, running ViewBuilderTask over the view source in argument. A null View ends
            // the body with Unit. Otherwise the view, the placement in captured and the listener
            // in extra go to the renderer, and label 2 resumes after that call.
            23 -> {
                val renderer = ownerRef as com.facebook.applinks.i1iL1ILlll1lL_2
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val created: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        if (resumeLabel != 2) error(BAD_RESUME)
                        throwIfFailure(result)
                        return Unit
                    }
                    throwIfFailure(result)
                    created = result
                } else {
                    throwIfFailure(result)
                    val viewSource = argument as io.bidmachine.rendering.internal.i1lLLiILI_2
                    resumeLabel = 1
                    created = CoroutineHelpers.withContext(
                        (renderer.iIlIi1LIli as io.bidmachine.rendering.internal.iLIIIIilI1ilI).IlLL11iiiIlLL(),
                        ViewBuilderTask(viewSource, null, 21),
                        this,
                    )
                    if (created === suspended) return suspended
                }
                val view = created as View?
                if (view != null) {
                    val placement = captured as io.bidmachine.rendering.model.ILill1111LIIi
                    val listener = extra as io.bidmachine.rendering.internal.IIiLLLI1IIi11
                    resumeLabel = 2
                    if (renderer.II1IlLi1iL(view, placement, false, true, null, listener, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // resolveMediaSource turns the image into a Bitmap for case 24.
            24 -> resolveMediaSource(result)

            // fetchAndCache turns the media into a Uri for case 25.
            25 -> fetchAndCache(result)

            else -> {
                // Gets the cache from the repository's IlLL11iiiIlLL state. When the state is
                // null, it returns at once an Outcome built from an Exception, without suspending.
                // Otherwise it fetches the urls in extra (label 1, keeping the cache in ownerRef)
                // and turns the file into a Uri. With both a file and a Uri, the file and the
                // request in argument go to cache.ILill1111LIIi and the Uri is wrapped in the
                // Outcome. Otherwise the Outcome carries the fetch's exception, or
                // iILLIILii.i1lLLiILI(repository) when there is none.
                val repository = captured as iILLIILii
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val cache: io.bidmachine.util.cache.ilLLiIilIIl
                val fetched: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) error(BAD_RESUME)
                    cache = ownerRef as io.bidmachine.util.cache.ilLLiIilIIl
                    throwIfFailure(result)
                    // On resume the fetch result arrives boxed in an Outcome and is unwrapped
                    // before the failure check.
                    fetched = (result as Outcome).value
                } else {
                    throwIfFailure(result)
                    val found = repository.IlLL11iiiIlLL.value as io.bidmachine.util.cache.ilLLiIilIIl?
                    if (found == null) {
                        return Outcome(
                            i1iL1ILlll1lL_2.Ill1L1lILi1(
                                Exception("`MediaFileCacheManager` not found, check initialization")
                            )
                        )
                    }
                    cache = found
                    val urls = extra as List<*>
                    ownerRef = cache
                    resumeLabel = 1
                    fetched = cache.iilLiILi(urls, this)
                    if (fetched === suspended) return suspended
                }
                // A failure value and a null file both lead to the failure outcome below.
                val file = (if (fetched is OutcomeFailure) null else fetched) as File?
                var uri: Uri? = null
                if (file != null) {
                    try {
                        uri = Uri.fromFile(file)
                    } catch (e: Throwable) {
                        // A file that cannot be turned into a Uri is reported as a failure below.
                    }
                }
                val outcome: Any? = if (file != null && uri != null) {
                    cache.ILill1111LIIi(file, argument)
                    uri
                } else {
                    val cause = Outcome.exceptionOrNull(fetched)
                    i1iL1ILlll1lL_2.Ill1L1lILi1(cause ?: iILLIILii.i1lLLiILI(repository))
                }
                Outcome(outcome)
            }
        }
    }

    /**
     * Writes each record queued on the actor's channel to the output in extra until the cursor
     * reports no more records. Encryption is decided before the ChangeCipherSpec check, so that
     * record goes out unencrypted and only later ones are encrypted. With useCipher false, records
     * Handshake, ChangeCipherSpec and Finished go out plain, plain and encrypted. A failure of
     * encryption or writing, including one delivered on a label-2 resume, closes the channel
     * coroutine with the exception and ends the body with Unit. A failure of hasNext is not caught
     * and propagates.
     */
    private fun loadState(result: Any?): Any? {
        val session = captured as TlsSession
        val scope = argument as ActorScope
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val cursor: ChannelCursor
        // awaitNext is false only right after a label-1 resume, whose result already is the
        // hasNext answer, so the loop does not ask the cursor twice.
        var awaitNext = true
        var hasNext: Any? = null
        when (resumeLabel) {
            0 -> {
                throwIfFailure(result)
                cursor = ChannelCursor((scope as ChannelCoroutine).channel)
            }
            1 -> {
                cursor = ownerRef as ChannelCursor
                throwIfFailure(result)
                hasNext = result
                awaitNext = false
            }
            2 -> {
                cursor = ownerRef as ChannelCursor
                try {
                    throwIfFailure(result)
                } catch (e: Throwable) {
                    (scope as ChannelCoroutine).closeWith(e)
                    return Unit
                }
            }
            else -> error(BAD_RESUME)
        }
        // Writes every queued record, encrypting once ChangeCipherSpec has been sent.
        while (true) {
            if (awaitNext) {
                argument = scope
                ownerRef = cursor
                resumeLabel = 1
                hasNext = cursor.hasNext(this)
                if (hasNext === suspended) return suspended
            }
            awaitNext = true
            if (!(hasNext as Boolean)) return Unit
            val record = cursor.next() as TlsRecordData
            val written: Any?
            try {
                val outgoing = if (session.useCipher) (session.cipher.value as RecordCipher).encrypt(record) else record
                if (record.type === TlsRecordKind.ChangeCipherSpec) {
                    session.useCipher = true
                }
                val output = extra as io.ktor.utils.io.IIL11iiiI1_2
                argument = scope
                ownerRef = cursor
                resumeLabel = 2
                written = TlsWriter.writeRecord(output, outgoing, this)
            } catch (e: Throwable) {
                (scope as ChannelCoroutine).closeWith(e)
                return Unit
            }
            // When writeRecord finishes without suspending, the loop goes straight on to the next
            // record.
            if (written === suspended) return suspended
        }
    }

    /**
     * Loads a Bitmap for the image and request through the repository, resuming at label 1 with an
     * Outcome to unwrap. A Bitmap is handed with the listener to iILLIILii.IIILLlIi1IilI. A
     * failure or a null instead builds an II1LlI1i_2 from the cause's message, or "Unknown error"
     * when the message is null, and hands it to iILLIILii.i1iL1ILlll1lL. Labels 2 and 3 follow
     * those two calls, and both finish with Unit.
     */
    private fun resolveMediaSource(result: Any?): Any? {
        val listener = extra as io.bidmachine.rendering.iLlll1lIIL_2
        val repository = ownerRef as iILLIILii
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val loaded: Any?
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                if (resumeLabel != 2 && resumeLabel != 3) error(BAD_RESUME)
                throwIfFailure(result)
                return Unit
            }
            throwIfFailure(result)
            loaded = (result as Outcome).value
        } else {
            throwIfFailure(result)
            val image = captured as ImageSource
            val request = argument
            resumeLabel = 1
            loaded = repository.iLIIL1IiL1i(image, request, this)
            if (loaded === suspended) return suspended
        }
        val bitmap = (if (loaded is OutcomeFailure) null else loaded) as Bitmap?
        if (bitmap != null) {
            resumeLabel = 2
            if (iILLIILii.IIILLlIi1IilI(repository, listener, bitmap, this) === suspended) return suspended
        } else {
            // When the result carries no exception, the cause comes from
            // iILLIILii.i1lLLiILI(repository).
            val cause = Outcome.exceptionOrNull(loaded) ?: iILLIILii.i1lLLiILI(repository)
            val message = cause.message
            val failure = io.bidmachine.rendering.model.II1LlI1i_2(message ?: "Unknown error")
            resumeLabel = 3
            if (iILLIILii.i1iL1ILlll1lL(repository, listener, failure, this) === suspended) return suspended
        }
        return Unit
    }

    /**
     * Follows the resolveMediaSource pattern for a Uri. The media in captured and the request in
     * argument are resolved through repository.iILLIILii. The Uri, or a failure built from the
     * cause's message, then goes to the repository together with the player in extra. Labels 2 and
     * 3 follow the success and failure calls.
     */
    private fun fetchAndCache(result: Any?): Any? {
        val player = extra as io.bidmachine.rendering.internal.adform.video.IIILLlIi1IilI_2
        val repository = ownerRef as iILLIILii
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val loaded: Any?
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                if (resumeLabel != 2 && resumeLabel != 3) error(BAD_RESUME)
                throwIfFailure(result)
                return Unit
            }
            throwIfFailure(result)
            loaded = (result as Outcome).value
        } else {
            throwIfFailure(result)
            val media = captured as io.bidmachine.rendering.model.iLiili11III_2
            val request = argument
            resumeLabel = 1
            loaded = repository.iILLIILii(media, request, this)
            if (loaded === suspended) return suspended
        }
        val uri = (if (loaded is OutcomeFailure) null else loaded) as Uri?
        if (uri != null) {
            resumeLabel = 2
            if (iILLIILii.IIILLlIi1IilI(repository, player, uri, this) === suspended) return suspended
        } else {
            val cause = Outcome.exceptionOrNull(loaded) ?: iILLIILii.i1lLLiILI(repository)
            val message = cause.message
            val failure = io.bidmachine.rendering.model.II1LlI1i_2(message ?: "Unknown error")
            resumeLabel = 3
            if (iILLIILii.i1iL1ILlll1lL(repository, player, failure, this) === suspended) return suspended
        }
        return Unit
    }

    /**
     * Every body passes its incoming result here before reading it, on the first step and on each
     * resume, and the check is done by i1iL1ILlll1lL_2.IlILI1li. Bodies that wrap this call in try
     * route its exception into their own failure handling, such as the callback path, the abort
     * check, the selector teardown or closing the file.
     */
    private fun throwIfFailure(result: Any?) {
        i1iL1ILlll1lL_2.IlILI1li(result)
    }
}
