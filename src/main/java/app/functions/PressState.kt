/*
 * Dispatches one single-argument function body chosen by the integer id fixed at construction, so
 * one class can stand in for many different lambdas. Bodies 0 to 13 cast the argument and pass it
 * straight to other classes; the rest set up JSON decoding, copy a stored unlock preference, or
 * derive new share-or-save UI states. Body 19 creates instances with ids 20 to 24 and hands them
 * to its builders, so it relies on those five bodies. The class keeps no state besides id, and
 * every body casts its argument to one expected type, so a caller must pair each id with the
 * matching argument type or the cast throws.
 */
package app.functions

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.IIiLLLI1IIi11
import com.facebook.applinks.i1iL1ILlll1lL_2
import com.google.android.gms.appset.AppSetIdInfo
import com.inmobi.media.F1
import com.inmobi.media.Fi
import com.inmobi.media.N2
import com.inmobi.media.ai
import com.inmobi.media.ch
import com.inmobi.media.fg
import com.inmobi.media.gf
import com.inmobi.media.l6
import com.inmobi.media.mh
import com.inmobi.media.nh
import com.inmobi.media.vk
import com.inmobi.media.xi
import com.inmobi.media.z7
import effect.DisposeHandler
import filter.FilterItem
import java.lang.ref.WeakReference
import json.serialization.JsonConfig
import model.action.Action
import model.action.CloseAction
import model.action.FallbackAction
import model.action.OpenUrlAction
import model.block.Block
import model.block.DividerBlock
import model.block.FallbackBlock
import model.block.ImageBlock
import model.block.LinkBlock
import model.block.TextBlock
import model.block.VideoBlock
import model.event.AdClickedEvent
import model.event.AdShownEvent
import model.event.AppOpenEvent
import model.event.ClickEvent
import model.event.DownloadEvent
import model.event.ErrorEvent
import model.event.Event
import model.event.FallbackEvent
import model.event.PurchaseEvent
import model.event.RatingEvent
import model.event.RewardEarnedEvent
import model.event.SaveEvent
import model.event.ScreenViewEvent
import model.event.SearchEvent
import model.event.SessionEndEvent
import model.event.ShareEvent
import model.flow.BackTrigger
import model.flow.ExitTrigger
import model.flow.FallbackStep
import model.flow.FallbackTrigger
import model.flow.IntroStep
import model.flow.LaunchTrigger
import model.flow.PaywallStep
import model.flow.PromptStep
import model.flow.ResultStep
import model.flow.ResumeTrigger
import model.flow.ScrollTrigger
import model.flow.Step
import model.flow.TapTrigger
import model.flow.TimerTrigger
import model.flow.Trigger
import model.style.AlignmentStyle
import model.style.BorderStyle
import model.style.CenterAlignment
import model.style.CircleShape
import model.style.CustomFont
import model.style.DashedBorder
import model.style.EndAlignment
import model.style.FillSize
import model.style.FillStyle
import model.style.FixedSize
import model.style.FontStyle
import model.style.GradientFill
import model.style.ImageFill
import model.style.NoBorder
import model.style.RectShape
import model.style.RoundedShape
import model.style.ShapeStyle
import model.style.SizeStyle
import model.style.SolidBorder
import model.style.SolidFill
import model.style.StartAlignment
import model.style.StretchAlignment
import model.style.SystemFont
import model.style.WrapSize
import org.json.JSONObject
import parse.InputCursor
import serialization.SerializerRegistry
import app.animation.scroll.AppSettings
import share.save.SaveIdle
import share.save.SaveInProgress
import share.save.ShareOrSaveUiState
import unlock.UnlockPrefs

// Runs one of several small function bodies, chosen by [id].
class PressState(val id: Int) : Function1<Any?, Any?> {
    /**
     * Returns Any? because the bodies return unrelated things: delegated results, Unit, true,
     * serializers, a handler or a copied UI state. Any id above 28 or below 0 falls to the else
     * body, which gives the same result as id 27.
     */
    override fun invoke(p0: Any?): Any? {
        return when (id) {
            // Ids 0 to 13 forward the cast argument unchanged and return whatever the called
            // method returns; the cast alone fixes which overload is picked.
            0 -> F1.a(p0 as AppSetIdInfo)
            1 -> ai.a(p0 as N2)
            2 -> ch.a(p0 as String)
            3 -> ch.b(p0 as String)
            4 -> fg.a(p0 as WeakReference<*>)
            5 -> gf.a(p0 as Map.Entry<*, *>)
            // Int is non-nullable here, so a null argument makes this cast throw as well as a
            // non-Int one.
            6 -> l6.a(p0 as Int)
            7 -> mh.a(p0 as nh)
            8 -> vk.a(p0 as N2)
            9 -> xi.a(p0 as Fi)
            10 -> xi.b(p0 as Fi)
            11 -> xi.c(p0 as Fi)
            // Same method name as id 9, but the JSONObject cast selects a different overload of
            // xi.a.
            12 -> xi.a(p0 as JSONObject)
            13 -> z7.a(p0 as xi)
            14 -> {
                val cursor = p0 as InputCursor
                // Passes a builder that already holds the cursor's position, so for position 7 it
                // starts as "position 7: '", together with the text produced by textProvider and a
                // closing quote character; textProvider's result must be a String or the cast
                // throws.
                IIiLLLI1IIi11.ILIi1L11I1l(
                    StringBuilder("position ").append(cursor.position).append(": '"),
                    cursor.textProvider.invoke() as String,
                    '\''
                )
            }
            15 -> {
                val config = p0 as JsonConfig

                // Sets the same three decoding flags as id 19 but leaves serializersModule
                // untouched.
                config.ignoreUnknownKeys = true
                config.decodeEnumsCaseInsensitive = true
                config.isLenient = true

                Unit
            }
            16 -> {
                // Returns true for any FilterItem, so used as a predicate it keeps every item;
                // only the cast checks the argument.
                p0 as FilterItem
                true
            }
            17 -> {
                // Ignores the flag's value and does nothing; the cast still throws if the argument
                // is not a Boolean.
                p0 as Boolean
                Unit
            }
            18 -> {
                // The Boolean argument is not read; the body only copies a stored value from
                // AppSettings into UnlockPrefs.
                p0 as Boolean

                // A null result means nothing is stored, and the body then writes nothing at all.
                val storedValue = AppSettings.unlockByRvPref.getValue(AppSettings.delegatedProperties[0])

                if (storedValue != null) {
                    val prefsProperties = UnlockPrefs.delegatedProperties

                    // The synced flag (descriptor index 1) is set to true before the value itself
                    // (index 0) is copied; both writes happen only when a value exists, so a
                    // missing value never marks the prefs as synced.
                    UnlockPrefs.syncedPref.setValue(prefsProperties[1], true)
                    UnlockPrefs.unlockByRvPref.setValue(prefsProperties[0], storedValue)
                }

                Unit
            }
            19 -> {
                val config = p0 as JsonConfig

                // Enables the same three decoding flags as id 15 before the serializers module is
                // attached.
                config.decodeEnumsCaseInsensitive = true
                config.ignoreUnknownKeys = true
                config.isLenient = true

                // Polymorphic hierarchies; the first five fall back to a default type for unknown names
                val registry = SerializerRegistry()

                // Each builder is made with a base class and then given one (subclass, serializer)
                // pair per concrete type; Block, for example, gets six pairs, TextBlock through
                // DividerBlock.
                val blockBuilder = i1iL1ILlll1lL_2(Block::class)
                blockBuilder.iIlIi1LIli(TextBlock::class, TextBlock.serializer())
                blockBuilder.iIlIi1LIli(FallbackBlock::class, FallbackBlock.serializer())
                blockBuilder.iIlIi1LIli(ImageBlock::class, ImageBlock.serializer())
                blockBuilder.iIlIi1LIli(VideoBlock::class, VideoBlock.serializer())
                blockBuilder.iIlIi1LIli(LinkBlock::class, LinkBlock.serializer())
                blockBuilder.iIlIi1LIli(DividerBlock::class, DividerBlock.serializer())
                // PressState(20) is handed over as the function for this hierarchy; its body
                // ignores the String? it receives and returns FallbackBlock.serializer(), so every
                // name, null included, yields the FallbackBlock serializer.
                blockBuilder.IILiiIiLIi1i(PressState(20))
                // Ill1L1lILi1 is called last for each builder, after all its pairs and any
                // fallback function are given, and always with the same shared registry.
                blockBuilder.Ill1L1lILi1(registry)

                val actionBuilder = i1iL1ILlll1lL_2(Action::class)
                actionBuilder.iIlIi1LIli(OpenUrlAction::class, OpenUrlAction.serializer())
                actionBuilder.iIlIi1LIli(CloseAction::class, CloseAction.serializer())
                actionBuilder.IILiiIiLIi1i(PressState(21))
                actionBuilder.Ill1L1lILi1(registry)

                val eventBuilder = i1iL1ILlll1lL_2(Event::class)
                eventBuilder.iIlIi1LIli(AppOpenEvent::class, AppOpenEvent.serializer())
                eventBuilder.iIlIi1LIli(ScreenViewEvent::class, ScreenViewEvent.serializer())
                eventBuilder.iIlIi1LIli(ClickEvent::class, ClickEvent.serializer())
                eventBuilder.iIlIi1LIli(ShareEvent::class, ShareEvent.serializer())
                eventBuilder.iIlIi1LIli(SaveEvent::class, SaveEvent.serializer())
                eventBuilder.iIlIi1LIli(PurchaseEvent::class, PurchaseEvent.serializer())
                eventBuilder.iIlIi1LIli(AdShownEvent::class, AdShownEvent.serializer())
                eventBuilder.iIlIi1LIli(AdClickedEvent::class, AdClickedEvent.serializer())
                eventBuilder.iIlIi1LIli(RewardEarnedEvent::class, RewardEarnedEvent.serializer())
                eventBuilder.iIlIi1LIli(ErrorEvent::class, ErrorEvent.serializer())
                eventBuilder.iIlIi1LIli(SearchEvent::class, SearchEvent.serializer())
                eventBuilder.iIlIi1LIli(DownloadEvent::class, DownloadEvent.serializer())
                eventBuilder.iIlIi1LIli(RatingEvent::class, RatingEvent.serializer())
                eventBuilder.iIlIi1LIli(SessionEndEvent::class, SessionEndEvent.serializer())
                eventBuilder.IILiiIiLIi1i(PressState(22))
                eventBuilder.Ill1L1lILi1(registry)

                val stepBuilder = i1iL1ILlll1lL_2(Step::class)
                stepBuilder.iIlIi1LIli(IntroStep::class, IntroStep.serializer())
                stepBuilder.iIlIi1LIli(PromptStep::class, PromptStep.serializer())
                stepBuilder.iIlIi1LIli(ResultStep::class, ResultStep.serializer())
                stepBuilder.iIlIi1LIli(PaywallStep::class, PaywallStep.serializer())
                stepBuilder.IILiiIiLIi1i(PressState(23))
                stepBuilder.Ill1L1lILi1(registry)

                val triggerBuilder = i1iL1ILlll1lL_2(Trigger::class)
                triggerBuilder.iIlIi1LIli(LaunchTrigger::class, LaunchTrigger.serializer())
                triggerBuilder.iIlIi1LIli(TimerTrigger::class, TimerTrigger.serializer())
                triggerBuilder.iIlIi1LIli(TapTrigger::class, TapTrigger.serializer())
                triggerBuilder.iIlIi1LIli(ScrollTrigger::class, ScrollTrigger.serializer())
                triggerBuilder.iIlIi1LIli(BackTrigger::class, BackTrigger.serializer())
                triggerBuilder.iIlIi1LIli(ExitTrigger::class, ExitTrigger.serializer())
                triggerBuilder.iIlIi1LIli(ResumeTrigger::class, ResumeTrigger.serializer())
                triggerBuilder.IILiiIiLIi1i(PressState(24))
                triggerBuilder.Ill1L1lILi1(registry)

                // From here on the six style hierarchies get no PressState function, unlike the
                // five above.
                val fillBuilder = i1iL1ILlll1lL_2(FillStyle::class)
                fillBuilder.iIlIi1LIli(SolidFill::class, SolidFill.serializer())
                fillBuilder.iIlIi1LIli(GradientFill::class, GradientFill.serializer())
                fillBuilder.iIlIi1LIli(ImageFill::class, ImageFill.serializer())
                fillBuilder.Ill1L1lILi1(registry)

                val borderBuilder = i1iL1ILlll1lL_2(BorderStyle::class)
                borderBuilder.iIlIi1LIli(SolidBorder::class, SolidBorder.serializer())
                borderBuilder.iIlIi1LIli(DashedBorder::class, DashedBorder.serializer())
                borderBuilder.iIlIi1LIli(NoBorder::class, NoBorder.serializer())
                borderBuilder.Ill1L1lILi1(registry)

                val shapeBuilder = i1iL1ILlll1lL_2(ShapeStyle::class)
                shapeBuilder.iIlIi1LIli(RectShape::class, RectShape.serializer())
                shapeBuilder.iIlIi1LIli(RoundedShape::class, RoundedShape.serializer())
                shapeBuilder.iIlIi1LIli(CircleShape::class, CircleShape.serializer())
                shapeBuilder.Ill1L1lILi1(registry)

                val sizeBuilder = i1iL1ILlll1lL_2(SizeStyle::class)
                sizeBuilder.iIlIi1LIli(FixedSize::class, FixedSize.serializer())
                sizeBuilder.iIlIi1LIli(FillSize::class, FillSize.serializer())
                sizeBuilder.iIlIi1LIli(WrapSize::class, WrapSize.serializer())
                sizeBuilder.Ill1L1lILi1(registry)

                val alignmentBuilder = i1iL1ILlll1lL_2(AlignmentStyle::class)
                alignmentBuilder.iIlIi1LIli(StartAlignment::class, StartAlignment.serializer())
                alignmentBuilder.iIlIi1LIli(CenterAlignment::class, CenterAlignment.serializer())
                alignmentBuilder.iIlIi1LIli(EndAlignment::class, EndAlignment.serializer())
                alignmentBuilder.iIlIi1LIli(StretchAlignment::class, StretchAlignment.serializer())
                alignmentBuilder.Ill1L1lILi1(registry)

                val fontBuilder = i1iL1ILlll1lL_2(FontStyle::class)
                fontBuilder.iIlIi1LIli(SystemFont::class, SystemFont.serializer())
                fontBuilder.iIlIi1LIli(CustomFont::class, CustomFont.serializer())
                fontBuilder.Ill1L1lILi1(registry)

                // registry.build() runs only after all eleven builders have been given the
                // registry; the built module replaces whatever serializersModule the config held
                // before.
                config.serializersModule = registry.build()

                Unit
            }
            20 -> {
                // Ids 20 to 24 are the bodies that id 19 passes to its builders: each ignores the
                // name it receives, null included, and returns one fixed serializer; a non-null
                // argument that is not a String makes the cast throw.
                p0 as String?
                FallbackBlock.serializer()
            }
            21 -> {
                p0 as String?
                FallbackAction.serializer()
            }
            22 -> {
                p0 as String?
                FallbackEvent.serializer()
            }
            23 -> {
                p0 as String?
                FallbackStep.serializer()
            }
            24 -> {
                p0 as String?
                FallbackTrigger.serializer()
            }
            25 -> {
                p0 as DisposableEffectScope
                // Returns a new DisposeHandler(0) for any scope without reading the scope.
                DisposeHandler(0)
            }
            26 -> {
                val state = p0 as ShareOrSaveUiState
                // Returns a copy with both imageSaveState and state set to the same SaveIdle
                // value.
                val newState = SaveIdle

                state.copy(imageSaveState = newState, state = newState)
            }
            // Id 27 moves only state to SaveInProgress and leaves imageSaveState as given; id 28
            // below does the reverse.
            27 -> {
                (p0 as ShareOrSaveUiState).copy(state = SaveInProgress)
            }
            28 -> {
                val state = p0 as ShareOrSaveUiState
                state.copy(imageSaveState = SaveInProgress)
            }
            else -> {
                (p0 as ShareOrSaveUiState).copy(state = SaveInProgress)
            }
        }
    }
}
