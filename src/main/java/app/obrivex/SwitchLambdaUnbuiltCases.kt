/*
 * Dispatches a one-argument callback by caseId: each instance holds two captured values, first and
 * second, and invoke casts them and its param to the types that case expects before running its
 * work. The cases close or cancel Ktor byte channels on an error, forward InMobi and Moloco
 * callbacks, drive the share permission flow, write preferences, transform sheet and graphics
 * layers, fill lazy grids, build view models, commit text-field input and shape navigation.
 * Instances share no state. A mismatched captured value throws ClassCastException at the cast.
 * Cases without a result of their own return Unit.
 */
package app.obrivex

import analytics.EventCategory
import analytics.EventTracker
import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.material3.pulltorefresh.i1lLLiILI_2
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOriginKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.BackspaceCommand
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.MoveCursorCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.AnimBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.`NavHostKt$NavHost$lambda$48$lambda$47$$inlined$onDispose$1`
import androidx.navigation.compose.`NavHostKt$NavHost$lambda$69$lambda$68$$inlined$onDispose$1`
import androidx.window.embedding.EmbeddingCompat
import androidx.window.embedding.ExtensionEmbeddingBackend
import background.BackgroundTasks
import com.melnelia.shared.bean.ColorBean
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Fk
import com.inmobi.media.Ha
import com.inmobi.media.Uc
import com.inmobi.media.Vf
import com.inmobi.media.xi
import com.moloco.sdk.internal.publisher.H
import com.moloco.sdk.internal.publisher.J
import composables.GridItemContent
import content.ContentItem
import core.ColorRepository
import core.ShareActions
import core.UserFlags
import effects.ListenerDisposable
import errors.ThrowableUtils
import grid.GridLambda
import home.HomeViewModel
import homestate.HomeUiState
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteWriteChannelOperationsKt
import java.util.concurrent.CancellationException
import jobs.JobLauncher
import jobs.JobScope
import kotlin.jvm.internal.Ref
import lambdas.SwitchSuspendLambda
import listeners.StatePairListener
import app.obrivex.HeaderValues
import net.HeaderValuesBuilder
import org.jetbrains.compose.resources.StringResource
import payload.RequestPayload
import permission.PermissionNotices
import permission.PermissionResult
import prefs.PrefsStore
import registry.ListenerRegistry
import registry.ListenerRegistryHolder
import app.resources2.PermissionStrings
import screens.GridItemsModel
import sequences.SequenceFactory
import sequences.SequenceTerminal
import services.ServiceHolder
import share.PermissionCallback
import share.ShareEvent
import share.ShareViewModel
import sheet.SheetController
import sheet.SheetScales
import sheet.SheetSuspendLambda
import states.DeniedState
import states.GrantedState
import tasks.ScheduledTask
import timing.DelayedScheduler
import viewmodels.ColorViewModel
import androidx.compose.ui.text.TextRange
import androidx.navigation.NavDestination.Companion.hierarchy
import io.ktor.utils.io.close

// The cases of SwitchLambda other than 18 (Ktor channel closers, InMobi and Moloco callbacks, the
// share flow, the sheet, text-field and navigation internals, the home view model); they name
// classes missing from the program and stay out of the build until those classes exist. Case 18
// is built in SwitchLambda.kt.
class SwitchLambdaUnbuiltCases : Function1<Any?, Any?> {
    /**
     * The two values captured when the instance is made. Their types depend on caseId and are
     * checked only by the casts in invoke.
     */
    val first: Any?
    val second: Any?

    val caseId: Int

    /**
     * Stores the captured values in the given order: ins1 becomes first and ins2 becomes second.
     */
    constructor(
        caseId: Int,
        ins1: Any?, ins2: Any?
    ) {
        // Any caseId may be given here. An id with no branch in invoke, 18 included, reaches the
        // last branch.
        this.caseId = caseId
        this.first = ins1
        this.second = ins2
    }

    /**
     * Builds case 1 from two channels. ins1 is kept as second and ins2 as first, which case 1
     * reads back as trillian and arthurDent.
     */
    constructor(ins1: ByteChannel, ins2: ByteChannel) {
        this.caseId = 1
        this.second = ins1
        this.first = ins2
    }

    /**
     * Returns the case's own result where it has one, else Unit from the end. param is the
     * callback argument that each case casts to its own type.
     */
    override fun invoke(param: Any?): Any? {
        when (caseId) {
            // When the param is an error, both channels are closed with it, writer first. A null
            // param leaves both channels open.
            0 -> {
                val arthurDent = first as ByteWriteChannel
                val trillian = second as ByteChannel
                val error = param as Throwable?
                if (error != null) {
                    arthurDent.close(error)
                    trillian.close(error)
                }
            }
            // Same shape as case 0, but both channels are cancelled rather than closed, trillian
            // first, when an error arrives.
            1 -> {
                val trillian = second as ByteChannel
                val arthurDent = first as ByteChannel
                val error = param as Throwable?
                if (error != null) {
                    trillian.cancel(error)
                    arthurDent.cancel(error)
                }
            }
            // Passes the captured pair and the callback argument straight to the InMobi library's
            // static handler and returns whatever it returns.
            2 -> {
                val arthurDent = first as Ha
                val trillian = second as Vf
                val inMobiInterstitial = param as xi
                return com.inmobi.media.Ha.a(arthurDent, trillian, inMobiInterstitial)
            }
            // Cases 3 to 5 each pair a different second value (ad meta info, Fk, request status)
            // with the InMobiNative argument. The type of that second value picks which Uc.a
            // overload runs.
            3 -> {
                val arthurDent = first as Uc
                val trillian = second as AdMetaInfo
                val inMobiNative = param as InMobiNative
                return com.inmobi.media.Uc.a(arthurDent, trillian, inMobiNative)
            }
            4 -> {
                val arthurDent = first as Uc
                val inMobiAdMetaInfo = second as Fk
                val inMobiNative = param as InMobiNative
                return com.inmobi.media.Uc.a(arthurDent, inMobiAdMetaInfo, inMobiNative)
            }
            5 -> {
                val arthurDent = first as Uc
                val adRequestStatus = second as InMobiAdRequestStatus
                val inMobiNative = param as InMobiNative
                return Uc.a(arthurDent, adRequestStatus, inMobiNative)
            }
            // Handles a permission answer. When granted, BackgroundTasks launches
            // SwitchSuspendLambda case 9 with trillian and the callback. When denied, the user
            // sees the denied notice and the callback gets NoPermission at once.
            6 -> {
                val arthurDent = first as PermissionCallback
                val trillian = second as String
                val granted = param as Boolean
                if (granted) {
                    BackgroundTasks.launch(null, SwitchSuspendLambda(trillian, arthurDent, null, 9), 3)
                } else {
                    // forces the lazily created service before the notice is shown
                    ServiceHolder.serviceLazy.value
                    // The notice is shown before the callback runs, so it appears before anything
                    // reacts to NoPermission.
                    PermissionNotices.show(PermissionStrings.deniedMessage.value as StringResource)
                    arthurDent.invoke(PermissionResult.NoPermission)
                }
            }
            // Fills a header builder with the fixed headers first and the payload's own headers
            // after them. For a name both carry, the payload's entries come second.
            7 -> {
                val headers = first as HeaderValues
                val payload = second as RequestPayload
                val builder = param as HeaderValuesBuilder
                builder.appendAll(headers)
                builder.appendAll(payload.headers())
            }
            // Edit block for a preferences store: it writes storedValue under
            // PrefsStore.VALUE_KEY, then hands the same preferences to the store. It returns null
            // rather than Unit.
            8 -> {
                val store = first as PrefsStore
                val storedValue = second as String
                val mutablePreferences = param as MutablePreferences
                mutablePreferences.iilLiILi(PrefsStore.VALUE_KEY, storedValue)
                store.onSaved(mutablePreferences, storedValue)
                return null
            }
            // Continues a share after the permission result. Anything other than Success sets
            // DeniedState, sends event 10 and stops there. Success sets GrantedState, sends event
            // 9, shares trillian as an image and continues the share flow.
            9 -> {
                val arthurDent = first as ShareViewModel
                val trillian = second as ContentItem
                if (param != PermissionResult.Success) {
                    arthurDent.setState(DeniedState)
                    arthurDent.sendEvent(ShareEvent(10))
                    return Unit
                }
                arthurDent.setState(GrantedState)
                arthurDent.sendEvent(ShareEvent(9))
                ShareActions.share(trillian, false, "image")

                // Tracked only while UserFlags.isFirstDay holds, so shares on later days send no
                // first-day event.
                if (UserFlags.isFirstDay) {
                    EventTracker.track("day1_share_1pic", 4, EventCategory.AppLifecycle)
                }
                ShareViewModel.continueShare(arthurDent)
            }
            // Graphics-layer block for the sheet. It scales the layer by offset's current value
            // and moves the vertical pivot with the sheet's drag offset.
            10 -> {
                val sheetState = first as SheetController
                val offset = second as Animatable<*, *>
                val graph = param as GraphicsLayerScope
                val sheetOffset = (sheetState.dragState.offsetState as SnapshotMutableFloatStateImpl).i1lLLiILI()
                // the low 32 bits of the packed layer size hold its height
                val layerHeight = Float.fromBits((graph.i1lLLiILI() and 0xffffffffL).toInt())
                // The transform is skipped while either value is NaN or the layer has no height.
                // The zero-height check also keeps the division below from dividing by zero.
                if (!sheetOffset.isNaN() && !layerHeight.isNaN() && layerHeight != 0f) {
                    val value = (offset.value as Number).toFloat()
                    graph.scaleX = SheetScales.scaleX(graph, value)
                    graph.scaleY = SheetScales.scaleY(graph, value)

                    // Example: a drag offset of -200 on a layer 800 tall gives (-200 + 800) / 800
                    // = 0.75, so the pivot sits three quarters of the way down. An offset of 0
                    // puts the pivot at the bottom edge, 1.0.
                    val pivotFractionY = (sheetOffset + layerHeight) / layerHeight
                    graph.iLiLlLLIl1(TransformOriginKt.i1lLLiILI(0.5f, pivotFractionY))
                }
            }
            // Fling handler: launches SheetSuspendLambda case 1 with the release velocity in the
            // captured scope, so the caller returns without waiting for the sheet to settle.
            11 -> {
                val scope = first as JobScope
                val sheetState = second as SheetController
                val velocity = param as Float
                JobLauncher.launch(scope, null, null, SheetSuspendLambda(sheetState, velocity, null, 1), 3)
            }
            // Registers a listener for the two states and returns a ListenerDisposable built from
            // that listener.
            12 -> {
                val firstState = first as MutableState<*>
                val secondState = second as MutableState<*>
                val listener = StatePairListener(firstState, secondState)
                // The shared registry is created only when none exists yet; every later call
                // reuses it.
                if (ListenerRegistryHolder.registry == null) {
                    ListenerRegistryHolder.registry = ListenerRegistry()
                }
                ListenerRegistryHolder.registry?.add(listener)
                return ListenerDisposable(listener, 1)
            }
            // Layer block: alpha comes from the first state and a uniform scale from the second.
            // Both values are read as Number, so Float and Double states both work.
            13 -> {
                val firstState = first as State<*>
                val secondState = second as State<*>
                val graph = param as GraphicsLayerScope
                graph.alpha = (firstState.value as Number).toFloat()
                graph.scaleX = (secondState.value as Number).toFloat()
                graph.scaleY = (secondState.value as Number).toFloat()
            }
            // Lazy grid content. The caller's block runs first, then one more item group is
            // appended, so the added items come after everything the caller declared.
            14 -> {
                val arthurDent = first as Function1<LazyGridScope, Any?>
                val itemsModel = second as GridItemsModel
                val lazyGridScope = param as LazyGridScope
                arthurDent(lazyGridScope)
                val span = GridLambda(17)
                val itemContent = GridItemContent(itemsModel, 2)
                lazyGridScope.IIILLlIi1IilI(span, ComposableLambdaImpl(-1991931229, true, itemContent))
            }
            // Factory case: builds a ColorViewModel from the captured bean and repository. param
            // is ignored.
            15 -> {
                val arthurDent = first as ColorBean
                val trillian = second as ColorRepository
                return ColorViewModel(arthurDent, trillian)
            }
            // Reducer for the home state. It copies uiState with the init data's banners and
            // trillian as the new list. Banners fall back to an empty list when the init data or
            // its banner list is null.
            16 -> {
                val arthurDent = first as HomeViewModel
                val trillian = second as List<*>
                val uiState = param as HomeUiState
                val bannerList = arthurDent.initBean?.bannerList ?: emptyList<Any?>()
                return HomeUiState.copy(uiState, null, bannerList, trillian, false, 9)
            }
            // Cancels the task by removing it from the scheduler's handler. Android's
            // removeCallbacks does nothing for a task that already ran or was never posted.
            17 -> {
                val scheduler = first as DelayedScheduler
                val task = second as ScheduledTask
                scheduler.handler.removeCallbacks(task)
            }
            // Semantics text insertion. It returns false with no change when the node's illliIIl
            // flag is set or its iiIIILl11i flag is clear; otherwise it inserts the text and
            // returns true.
            19 -> {
                val textFieldSemanticsNode = first as CoreTextFieldSemanticsModifierNode
                val text = param as AnnotatedString
                if (textFieldSemanticsNode.illliIIl || !textFieldSemanticsNode.iiIIILl11i) {
                    return false
                }
                val session = textFieldSemanticsNode.IIL11iiiI1.iilLiILi
                // With an input session, any composition is finished first, then the text is
                // committed with cursor position 1, which puts the cursor after it. Both commands
                // run through the edit processor in that order.
                if (session != null) {
                    val commands = listOf<EditCommand>(
                        FinishComposingTextCommand(),
                        CommitTextCommand(text, 1)
                    )
                    val state = textFieldSemanticsNode.IIL11iiiI1
                    val processor = state.IlLL11iiiIlLL
                    val onValueChange = state.IiLlLiL
                    val result = processor.i1lLLiILI(commands)
                    // only forward the new value while this session is still the active one
                    if (session.i1lLLiILI.i1iL1ILlll1lL.get() == session) {
                        session.i1iL1ILlll1lL.i1iL1ILlll1lL(null, result)
                    }
                    // onValueChange receives the result even when the session is no longer the
                    // active one; only the session update above is guarded.
                    onValueChange.invoke(result)
                } else {
                    // Without a session, the selected range of the current text is replaced
                    // directly. The packed selection holds its start in the high 32 bits and its
                    // end in the low 32 bits.
                    val current = textFieldSemanticsNode.iiIliILiIL
                    val selection = current.i1iL1ILlll1lL
                    val newText = current.i1lLLiILI.ILIlLiLl1I
                        .replaceRange(
                            (selection shr 32).toInt(),
                            (selection and 0xffffffffL).toInt(),
                            text
                        ).toString()
                    val selectionStart = (textFieldSemanticsNode.iiIliILiIL.i1iL1ILlll1lL shr 32).toInt()
                    // Example: with "abcdefg" selected from 2 to 5 and text "XY", newText is
                    // "abXYfg" and the cursor lands at 2 + 2 = 4, just after the inserted text.
                    val newCursor = text.text.length + selectionStart
                    val newTextFieldValue = TextFieldValue(newText, TextRange(newCursor, newCursor))
                    textFieldSemanticsNode.IIL11iiiI1.IiLlLiL
                        .invoke(newTextFieldValue)
                }
                return true
            }
            // Regex replace callback. firstBrace is set only once, while it still holds -1, from
            // the first match's range. lastBraceEnd is rewritten on every match, so it ends with
            // the last match's value plus one. Each match is replaced by an empty string.
            20 -> {
                val firstBrace = first as Ref.IntRef
                val lastBraceEnd = second as Ref.IntRef
                val matchResult = param as MatchResult
                if (firstBrace.element == -1) firstBrace.element = matchResult.range.IiLlLiL
                lastBraceEnd.element = matchResult.range.ILIlLiLl1I + 1
                return ""
            }
            // Hands param to the composition, and also to the set when the set is present. A null
            // set is skipped.
            21 -> {
                val controlledComposition = first as ControlledComposition
                val controlledCompositions = second as MutableScatterSet<Any?>?
                controlledComposition.IiLlLiL(param)
                controlledCompositions?.IlLL11iiiIlLL(param)
            }
            // Recomposer shutdown callback that runs under the recomposer's lock. It keeps
            // shutdownCause as the stored cause and moves the state to ShutDown.
            22 -> {
                val parent = first as Recomposer
                val shutdownCause = second as Throwable?
                val newShutdownCause = param as Throwable?
                synchronized(parent.IIILLlIi1IilI) {
                    // When either cause is null, the stored cause is shutdownCause itself, which
                    // may be null. When both exist, the new cause is attached to it as suppressed,
                    // unless the new cause is a cancellation.
                    parent.iilLiILi =
                        if (shutdownCause == null || newShutdownCause == null) shutdownCause
                        else {
                            val e = if (newShutdownCause is CancellationException) null else newShutdownCause
                            e?.let { ThrowableUtils.addSuppressed(shutdownCause, it) }
                            shutdownCause
                        }
                    parent.IiLlLiL.updateState(null, Recomposer.State.ShutDown)
                }
            }
            // Describes one edit command for a listing of commands. The command equal to
            // oldCommand gets a " > " prefix and every other command gets three spaces, so it
            // stands out.
            23 -> {
                val oldCommand = first as EditCommand
                val editProcessor = second as EditProcessor
                val newCommand = param as EditCommand
                val header = if (oldCommand === newCommand) " > " else "   "
                // Commit and composing commands show only the text length and cursor position,
                // never the text itself. Example: committing "hi" at 1 gives
                // "CommitTextCommand(text.length=2, newCursorPosition=1)".
                val message = when (newCommand) {
                    is CommitTextCommand -> "CommitTextCommand(text.length=" + newCommand.i1lLLiILI.ILIlLiLl1I.length + ", newCursorPosition=" + newCommand.i1iL1ILlll1lL + ')'
                    is SetComposingTextCommand -> "SetComposingTextCommand(text.length=" + newCommand.i1lLLiILI.ILIlLiLl1I.length + ", newCursorPosition=" + newCommand.i1iL1ILlll1lL + ')'
                    is SetComposingRegionCommand -> newCommand.toString()
                    is DeleteSurroundingTextCommand -> newCommand.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> newCommand.toString()
                    is SetSelectionCommand -> newCommand.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is BackspaceCommand -> "BackspaceCommand()"
                    is MoveCursorCommand -> newCommand.toString()
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: " + (newCommand::class.simpleName ?: "{anonymous EditCommand}")
                }

                return header + message
            }
            // Navigation options for mDestination. It first sets the enter and exit animations.
            // For a graph destination, it then pops up to the start destination unless the current
            // entry's parent lies in that graph's hierarchy.
            24 -> {
                val mDestination = first as NavDestination
                val navImpl = (second as NavController).i1iL1ILlll1lL
                val trillian = param as NavOptionsBuilder
                // inlined anim { }: start from -1, apply the setup, copy the result into the options
                val animSetup = i1lLLiILI_2(7)
                val anim = AnimBuilder()
                anim.enter = -1
                anim.exit = -1
                animSetup.invoke(anim)
                val optionsBuilder = trillian.i1lLLiILI
                optionsBuilder.ILill1111LIIi = anim.enter
                optionsBuilder.iLlll1lIIL = anim.exit

                if (mDestination is NavGraph) {
                    // Walks mDestination's hierarchy and stops at the first destination equal to
                    // the current entry's parent.
                    val hierarchy = mDestination.hierarchy.iterator()
                    var containsCurrentParent = false
                    while (hierarchy.hasNext()) {
                        val destination = hierarchy.next()
                        if (destination == navImpl.iLlll1lIIL()?.iIlIi1LIli) {
                            containsCurrentParent = true
                            break
                        }
                    }
                    // pop up to the graph's innermost start destination when the current one lies outside
                    if (!containsCurrentParent) {
                        val graph = navImpl.iLIIIIilI1ilI()
                        val startDestination = SequenceTerminal.last(
                            SequenceFactory.generate(graph, i1lLLiILI_2(12))
                        ) as NavDestination
                        trillian.i1lLLiILI(startDestination.ILIlLiLl1I.IlLL11iiiIlLL, i1lLLiILI_2(8))
                    }
                }
            }
            // Navigates one back-stack entry through the navigator with the entry's arguments. A
            // null destination or a null navigator result gives null. When the navigator returns
            // the same destination, the entry itself is kept; a different destination gets a new
            // entry built for it.
            25 -> {
                val navigator = first as Navigator<NavDestination>
                val navOptions = second as NavOptions?
                val backStackEntry = param as NavBackStackEntry

                val dest = backStackEntry.ILIlLiLl1I
                val entryImpl = backStackEntry.Il1iIlL1L
                return dest?.let {
                    navigator.IIILLlIi1IilI(
                        it, entryImpl.i1lLLiILI(), navOptions
                    )?.let { navigated ->
                        if (navigated == it) backStackEntry
                        else navigator.i1iL1ILlll1lL().i1lLLiILI(
                            navigated,
                            navigated.i1lLLiILI(entryImpl.i1lLLiILI())
                        )
                    }
                }
            }
            // Returns the dispose handle for the host's effect, which captures the state and the
            // navigator.
            26 -> {
                val state = first as State<*>
                val composeNavigator = second as ComposeNavigator
                return `NavHostKt$NavHost$lambda$69$lambda$68$$inlined$onDispose$1`(
                    state, composeNavigator
                )
            }
            // Moves the controller's lifecycle observer to lifecycleOwner: it is removed from the
            // old owner, the new owner is stored and the observer is added there. Passing the same
            // owner again changes nothing.
            27 -> {
                val navCon = first as NavHostController
                val lifecycleOwner = second as LifecycleOwner
                val navCtr = navCon.i1iL1ILlll1lL
                navCtr.IliiL1LliI1i.let {
                    if (lifecycleOwner != navCtr.ilLLiIilIIl) {
                        navCtr.ilLLiIilIIl?.lifecycle?.removeObserver(it)
                        navCtr.ilLLiIilIIl = lifecycleOwner
                        lifecycleOwner.lifecycle.addObserver(it)
                    }
                }
                return `NavHostKt$NavHost$lambda$48$lambda$47$$inlined$onDispose$1`()
            }
            // Passes the callback, the compat object and the info list to EmbeddingCompat's static
            // handler and returns its result.
            28 -> {
                val callback = first as ExtensionEmbeddingBackend.EmbeddingCallbackImpl
                val embeddingCompat = second as EmbeddingCompat
                val infoList = param as List<*>
                return EmbeddingCompat.IlLL11iiiIlLL(
                    callback, embeddingCompat, infoList
                )
            }
            else -> {
                // Any caseId without its own branch above lands here and forwards the Boolean
                // param to H.a. The casts throw when first and second are not J and H.
                val holder = first as J
                val target = second as H
                val flag = param as Boolean
                return H.a(holder, target, flag)
            }
        }

        // Cases that produce no result of their own end here and return Unit.
        return Unit
    }
}
