/*
 * Dispatches a numbered case, picked by arity, to a screen section, an SDK helper, a
 * coroutine-context fold step or a serializer lookup, and casts p1 and p2 to the types that case
 * needs. The Composable cases take the Composer as p1. They either pass
 * RecomposeScopeImplKt.i1lLLiILI of a constant as the changed flags, or read p2 as dirty flags and
 * draw only when those flags allow it. Cases 24 to 26 work as fold steps: each takes the
 * accumulator in p1 and one element in p2 and returns the new accumulator. Any arity with no
 * branch, such as 4, 7, 8, 17 or 19, returns null.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

// Left out of the build: the cases of the merged BannerCallbacks that nothing constructs and whose
// classes no file holds or the build leaves out (debug preview screens, coroutine thread-context
// elements, serializer lookups, the Text calls in their compiled form).
import app.env.InstallInfo
import app.library.ui2.LibraryScreen
import app.calendar.ui.ImageIconBox
import app.onboarding.OnboardingScreen
import config.AppConfig
import app.theme.Dimens
import dailydata.ColorDetailViewModel
import app.analytics2.PreviewHost
import app.analytics2.FlowStateScreen
import app.analytics2.FlowStatesHost
import app.analytics2.BooleanStateScreen
import app.analytics2.CounterScreen
import analytics.FileLock2
import animated.text.AnimatedOverlay
import app.device.DeviceConfig
import serializing.SettingChange
import app.country.CountryPrefs
import context.ContextElement
import clock.TimeSource
import overlay.OverlayState
import io.ktor.http.appendPathSegments as appendPath
import app.dispatch.HttpMethod
import io.ktor.http.URLBuilder as UrlBuilder
import kotlinx.datetime.TimeZone as ZoneProvider
import app.color.data.ColorRepository
import identity.UserIdentity
import position.SavedPosition
import metrics.ScreenMetrics
import threadstate.ContextSnapshot
import modules.DefaultModule
import wrappers.SerializerWrappers
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.InlineInstallIntents
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnitKt

/**
 * A wrong cast throws ClassCastException instead of returning null, so callers must pair each
 * arity with the argument types its branch casts to; cases that only draw return Unit.
 */
internal fun bannerCallbacksUnbuiltCase(arity: Int, p1: Any?, p2: Any?): Any? = when (arity) {
        0 -> OverlayRenderer.render(p1 as OverlayState, p2 as Int)
        1 -> InlineInstallIntents.resolve(p1 as PackageManager, p2 as Intent)
        2 -> {
            AnimatedOverlay.observeState(p1 as Composer, RecomposeScopeImplKt.i1lLLiILI(1))
            Unit
        }
        3 -> {
            ColorDetailViewModel.Content(p1 as Composer, RecomposeScopeImplKt.i1lLLiILI(1))
            Unit
        }
        5 -> (p1 as HttpMethod).value[p2 as Int]
        6 -> {
            val composer = p1 as Composer
            val dirty = p2 as Int
            // The text is drawn only when composer.Il1iIlL1L accepts the low bit of dirty and
            // whether its two low bits differ from 2; for dirty 3 it gets 1 and true, for dirty 2
            // it gets 0 and false, and composer.Ill1L1lILi1 runs instead.
            if (composer.Il1iIlL1L(dirty and 1, (dirty and 3) != 2)) {
                TextKt.i1iL1ILlll1lL("选择国家", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
            } else {
                composer.Ill1L1lILi1()
            }
            Unit
        }
        9 -> {
            val composer = p1 as Composer
            val changed = RecomposeScopeImplKt.i1lLLiILI(1)
            PreviewHost.PreviewThird(composer, changed)
            Unit
        }
        10 -> {
            val composer = p1 as Composer
            val changed = RecomposeScopeImplKt.i1lLLiILI(1)
            PreviewHost.PreviewSecond(composer, changed)
            Unit
        }
        11 -> {
            val composer = p1 as Composer
            val changed = RecomposeScopeImplKt.i1lLLiILI(1)
            FlowStateScreen.FlowStateSection(composer, changed)
            Unit
        }
        12 -> {
            val composer = p1 as Composer
            val changed = RecomposeScopeImplKt.i1lLLiILI(1)
            CounterScreen.CounterSection(composer, changed)
            Unit
        }
        13 -> {
            val composer = p1 as Composer
            val changed = RecomposeScopeImplKt.i1lLLiILI(1)
            BooleanStateScreen.BooleanStateSection(composer, changed)
            Unit
        }
        14 -> {
            val composer = p1 as Composer
            val changed = RecomposeScopeImplKt.i1lLLiILI(7)
            FileLock2.Content(composer, changed)
            Unit
        }
        15 -> {
            val composer = p1 as Composer
            val changed = RecomposeScopeImplKt.i1lLLiILI(1)
            FlowStatesHost.FlowStatesSection(composer, changed)
            Unit
        }
        16 -> {
            val composer = p1 as Composer
            val changed = RecomposeScopeImplKt.i1lLLiILI(1)
            PreviewHost.PreviewFirst(composer, changed)
            Unit
        }
        18 -> {
            val paramsHandler = p2 as SavedPosition
            // Returns the saved scroll position as a two-item list: the current int of indexState,
            // which must be a SnapshotMutableIntStateImpl, then offset; p1 is not read.
            listOf((paramsHandler.indexState as SnapshotMutableIntStateImpl).intValue, paramsHandler.offset)
        }
        20 -> {
            val composer = p1 as Composer
            val dirty = p2 as Int
            if (composer.Il1iIlL1L(dirty and 1, (dirty and 3) != 2)) {
                val baseValue = ScreenMetrics.baseValue
                // The spacer's height is the scaled top plus the scaled bottom, Dimens.scaled(344)
                // + Dimens.scaled(47) in landscape and Dimens.scaled(177) + Dimens.scaled(35)
                // otherwise, behind the same dirty-flag gate as case 6.
                val top = Dimens.scaled(if (DeviceConfig.isLandscape) 344 else 177)
                val bottom = Dimens.scaled(if (DeviceConfig.isLandscape) 47 else 35)
                SpacerKt.i1lLLiILI(composer, SizeKt.iLlll1lIIL(Modifier, bottom + top))
            } else {
                composer.Ill1L1lILi1()
            }
            Unit
        }
        21 -> {
            val composer = p1 as Composer
            val changed = RecomposeScopeImplKt.i1lLLiILI(1)
            LibraryScreen.Content(composer, changed)
            Unit
        }
        22 -> {
            val composer = p1 as Composer
            val changed = RecomposeScopeImplKt.i1lLLiILI(1)
            OnboardingScreen.Content(composer, changed)
            Unit
        }
        23 -> {
            val composer = p1 as Composer
            val changed = RecomposeScopeImplKt.i1lLLiILI(1)
            ImageIconBox.drawIcon(composer, changed)
            Unit
        }
        24 -> {
            // Counts context elements; a zero count yields the element itself.
            val element = p2 as CoroutineContext.Element
            // Elements that are not ContextElement leave the accumulator unchanged; an accumulator
            // that is not an Int, such as an element returned earlier, counts as 1, so the next
            // ContextElement turns it into 2, and from 2 the next one gives 3.
            var count = p1
            if (element is ContextElement) {
                val current = (p1 as? Int) ?: 1
                count = if (current == 0) element else current + 1
            }
            count
        }
        25 -> {
            val found = p1 as ContextElement?
            val element = p2 as CoroutineContext.Element
            // Keeps the first ContextElement seen: once found is non-null, later elements are
            // ignored, and entries that are not a ContextElement never replace a null result.
            if (found != null) found else if (element is ContextElement) element else null
        }
        26 -> {
            val ctx = p1 as ContextSnapshot
            val element = p2 as CoroutineContext.Element
            if (element is ContextElement) {
                // updateContext applies the element to ctx.context and returns the previous value,
                // which goes into the same slot as the element so the two arrays stay paired; the
                // index advances only after both writes.
                val oldValue = element.updateContext(ctx.context)
                ctx.values[ctx.index] = oldValue
                ctx.elements[ctx.index++] = element
            }
            ctx
        }
        27 -> {
            val clazz = p1 as KClass<*>
            val types = p2 as List<KType>
            // The type arguments' serializers are resolved first against DefaultModule; a null
            // result throws NullPointerException here instead of falling back.
            val config = SettingChange.serializersForTypes(DefaultModule, types, true)!!
            SettingChange.serializerForClass(clazz, config, androidx.compose.material3.carousel.i1lLLiILI_2(types, 3))
        }
        28 -> {
            val clazz = p1 as KClass<*>
            val types = p2 as List<KType>
            val config = SettingChange.serializersForTypes(DefaultModule, types, true)!!
            val conv = SettingChange.serializerForClass(clazz, config, androidx.compose.material3.carousel.i1lLLiILI_2(types, 4))
            // Same lookup as case 27 with 4 instead of 3 passed to the carousel helper; a
            // serializer that is found is wrapped by SerializerWrappers.toNullable, and a missing
            // one yields null.
            if (conv != null) SerializerWrappers.toNullable(conv) else null
        }
    else -> null
}
