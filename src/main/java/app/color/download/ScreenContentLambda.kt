@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.color.download

import app.functions.AnimatedContentFunction
import app.resources2.MainStrings
import app.resources2.SettingsDrawables
import app.settings.compose.SettingsLambda
import app.settings.toggle.RestoreItem
import app.settings.toggle.WinterSettingsViewModel
import app.ui.core.SwitchSupplier
import app.ui.items.IconItem
import androidx.compose.ui.semantics.semantics
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import app.device.LayoutFlags as DeviceInfo
import animated.text.OverlayState
import animated.text.ShowingMessage
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme.ThemeColors
import app.ui.unit.UnitConverter
import org.jetbrains.compose.resources.stringResource

/**
 * One function object serves many bodies, picked by kind. Captured holds the one value each body
 * needs and is cast to the type that body expects. A kind paired with the wrong captured type
 * throws ClassCastException when invoked.
 */
class ScreenContentLambda : AnimatedContentFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val boxAlignment = Alignment.Center
        val horizontal = Alignment.Start
        val companion = Modifier
        // A cached slot read is compared against this marker throughout. Equal means nothing has
        // been stored yet, so the value is built and stored once.
        val empty = Composer.Empty
        val target = captured
        // Kinds 3, 6, 12 and 14 are built here; the others stand in ScreenContentLambdaUnbuiltCases
        // until their classes land.
        when (kind) {
            3 -> {
                val function = target as Function1<Throwable, Any?>
                val e = p1 as Throwable
                // The throwable is passed to the captured function, and its return value is
                // dropped. This body always returns Unit.
                function.invoke(e)
                return Unit
            }

            6 -> {
                val messageState = target as OverlayState
                val c = p2 as Composer
                var v1 = c.rememberedValue()
                var text = ""
                // The text state is remembered across passes and is only written while a
                // ShowingMessage is present. In any other state, the Text below keeps the last
                // message instead of going blank.
                if (v1 == empty) {
                    v1 = mutableStateOf("")
                    c.updateRememberedValue(v1)
                }
                val mutableState = v1 as MutableState<String>
                if (messageState is ShowingMessage) {
                    c.startReplaceGroup(103381877)
                    val resource = messageState.message
                    val tmpStr: String?
                    if (resource == null) {
                        c.startReplaceGroup(103423292)
                        c.endReplaceGroup()
                        tmpStr = null
                    } else {
                        c.startReplaceGroup(103423293)
                        tmpStr = c.call { stringResource(resource) }
                        c.endReplaceGroup()
                    }
                    // Resolution order is the string resource, then messageString, then an empty
                    // string. A message with both set shows the resource text. A message with
                    // neither shows "".
                    text = tmpStr ?: messageState.messageString ?: ""
                    mutableState.value = text
                    c.endReplaceGroup()
                } else {
                    // This branch opens and closes an empty block under its own key, so the slot
                    // layout differs from the ShowingMessage branch.
                    c.startReplaceGroup(103506807)
                    c.endReplaceGroup()
                }
                val boxMeasure = Modifier.fillMaxSize()
                val contentAlignment = Alignment.TopStart
                val outerPolicy = maybeCachedBoxMeasurePolicy(contentAlignment, false)
                val outerHash = c.compositeKeyHashCode.hashCode()
                val outerLocals = c.currentCompositionLocalMap
                val outerModifier = c.materialize(boxMeasure)
                val createNode = ComposeUiNode.Constructor
                // The throw is reached only if invalidApplier() returns. It keeps a null
                // result here from falling through to node creation. The same guard appears before
                // every node below.
                if (c.applier == null) {
                    invalidApplier()
                    throw NullPointerException()
                }
                c.startReusableNode()
                // Only this branch passes createNode. The other branch calls iLlll1lIIL and makes
                // no new node.
                if (c.inserting) {
                    c.createNode(createNode)
                } else {
                    c.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                // The node setters run in a fixed order: policy, locals, hash, the init step, then
                // the modifier. The inner node below uses a helper for the hash and init steps,
                // with the same arguments.
                Updater<ComposeUiNode>(c).set(outerPolicy, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(c).set(outerLocals, setLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                Updater<ComposeUiNode>(c).set(outerHash, setHash)
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(c).set(outerModifier, setModifier)
                // The message card is placed in the outer box with boxAlignment. It is built from
                // the bare Modifier companion, not from the incoming modifier.
                val alignedModifier = with(BoxScopeInstance) { companion.align(boxAlignment) }.wrapContentSize()
                    .widthIn(min = UnitConverter.toPixels(120))
                // The shadow uses a 15 dp corner while the background uses 12 dp. A change to one
                // shape does not carry to the other.
                val backgroundModifier = alignedModifier.shadow(UnitConverter.toPixels(4), RoundedCornerShape(UnitConverter.toPixels(15))).background(
                    Color(4291948190L),
                    RoundedCornerShape(UnitConverter.toPixels(12))
                )
                // Large screens get 30 by 20 dp of padding, other screens 24 by 16 dp. That is
                // 1.25 times in both directions.
                val paddedModifier = backgroundModifier.padding(horizontal = UnitConverter.toPixels(if (DeviceInfo.isLargeScreen) 30 else 24), vertical = UnitConverter.toPixels(if (DeviceInfo.isLargeScreen) 20f else 16f))
                val innerPolicy = maybeCachedBoxMeasurePolicy(contentAlignment, false)
                val innerHash = c.compositeKeyHashCode.hashCode()
                val innerLocals = c.currentCompositionLocalMap
                val innerModifier = c.materialize(paddedModifier)
                if (c.applier == null) {
                    invalidApplier()
                    throw NullPointerException()
                }
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(createNode)
                } else {
                    c.useNode()
                }
                Updater<ComposeUiNode>(c).set(innerPolicy, setPolicy)
                Updater<ComposeUiNode>(c).set(innerLocals, setLocals)
                Updater<ComposeUiNode>(c).set(innerHash, setHash)
                Updater<ComposeUiNode>(c).set(innerModifier, setModifier)
                // The text size follows the same 1.25 ratio: 25 sp on large screens, 20 sp
                // otherwise.
                c.call { Text(
                    mutableState.value, color = ThemeColors.textPrimary,
                    fontSize = if (DeviceInfo.isLargeScreen) UnitConverter.dpToTextUnit(25) else UnitConverter.dpToTextUnit(20),
                    textAlign = TextAlign(3)
                ) }
                // Two closing calls, the first for the inner box and the second for the outer box.
                // Removing either leaves a node open.
                c.endNode()
                c.endNode()
                return Unit
            }

            12 -> {
                return scaffoldContent(p1, p2, p3)
            }

            14 -> {
                val handler = target as WinterSettingsViewModel
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute(intValue and 0x11 != 0x10, intValue and 1)) {
                    val firstIcon = SettingsDrawables.firstSettingIcon.value as DrawableResource
                    val firstLabel = MainStrings.firstSettingLabel.value as StringResource
                    var semantics = composer.rememberedValue()
                    // The semantics lambda is built once and cached. It is not keyed on handler.
                    if (semantics == empty) {
                        semantics = SettingsLambda(14)
                        composer.updateRememberedValue(semantics)
                    }
                    val modifier = companion.semantics(false, semantics as Function1<Any?, Unit>)
                    // The first item's click action does not depend on handler, so it is cached
                    // once with no change check.
                    var onFirstClick = composer.rememberedValue()
                    if (onFirstClick == empty) {
                        onFirstClick = SwitchSupplier(5)
                        composer.updateRememberedValue(onFirstClick)
                    }
                    composer.call { IconItem(
                        firstIcon, firstLabel, modifier, onFirstClick as Function0<Unit>
                    ) }
                    val secondIcon = SettingsDrawables.secondSettingIcon.value as DrawableResource
                    val secondLabel = MainStrings.secondSettingLabel.value as StringResource
                    // The second click lambda captures handler. It is rebuilt when the composer
                    // reports handler changed, so it never keeps an earlier handler.
                    val hasChanged = composer.changedInstance(handler)
                    var onSecondClick = composer.rememberedValue()
                    if (hasChanged || onSecondClick == empty) {
                        onSecondClick = { handler.handleIntent(RestoreItem.instance) }
                        composer.updateRememberedValue(onSecondClick)
                    }
                    composer.call { IconItem(
                        secondIcon, secondLabel, onClickItem = onSecondClick as Function0<Unit>
                    ) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> throw IllegalArgumentException("ScreenContentLambda kind $kind is not built")
        }
    }

    val kind: Int
    val captured: Any?


    /**
     * The kind given here picks the branch in invoke. o must match the type that branch casts
     * captured to.
     */
    constructor(o: Any?, i: Int) {
        this.kind = i
        this.captured = o
    }

    /**
     * Used for kind 12. The captured lambda is invoked with flags 0, only when the gate passes.
     */
    private fun scaffoldContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val impl = captured as ComposableLambdaImpl
        val composer = p2 as Composer
        val intValue = p3 as Int
        if (composer.shouldExecute(intValue and 0x11 != 0x10, intValue and 1)) {
            impl.invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

}

/** Runs a composable [block] in the composition this composer writes (a composable call in compiled form). */
@Suppress("UNCHECKED_CAST")
private fun <T> Composer.call(block: @Composable () -> T): T = (block as (Composer, Int) -> T)(this, 0)
