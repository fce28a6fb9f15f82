/*
 * An abstract base whose one field, wrapped, holds whatever the chosen constructor received, and
 * whose methods cast either wrapped or the instance itself to the type they need. Playback
 * navigation casts this to Iililli1lI_2, reads the current window through wrapped as illliIIl_2,
 * and ends in the abstract seekInternal. The ad callbacks forward to wrapped as RenderCallback,
 * AdProcessCallback or i1i1I11iii1_2. The XML getters walk wrapped as a Node, and the
 * StringValuesBuilder members treat it as a map from each name to its list of values. An instance
 * works only with the methods that match what it wraps; the others fail at their cast.
 */
package app.obrivex

import app.dispatch.LambdaDispatcher
import app.bitmap.RenderCallback
import app.state.WrappedState

import android.os.Bundle
import android.text.TextUtils

import com.tappx.ads.IiLilIILi_2
import com.tappx.ads.u4
import com.tappx.ads.xd
import com.tappx.ads.yb

import io.bidmachine.AdProcessCallback
import io.bidmachine.media3.common.iIiLLLL1IlL_2
import io.bidmachine.media3.common.illliIIl_2
import io.bidmachine.media3.exoplayer.Iililli1lI_2
import io.bidmachine.rendering.internal.controller.i1i1I11iii1_2
import io.bidmachine.rendering.model.II1LlI1i_2
import io.bidmachine.unified.IIILLlIi1IilI_2

import java.util.Collections

import kotlin.math.max
import kotlin.math.min

import org.w3c.dom.Node

@Suppress("UNCHECKED_CAST")
abstract class PaintDetailViewModel : StringValuesBuilder, IIILLlIi1IilI_2, iIiLLLL1IlL_2 {

    /**
     * Every method that casts wrapped depends on its runtime type. A non-nullable cast on null or
     * on another type throws, so the constructor used decides which methods can run.
     */
    @JvmField
    var wrapped: Any? = null

    constructor() {}

    constructor(callback: RenderCallback) {
        wrapped = callback
    }

    /**
     * An Int argument binds to the variant constructor, and a RenderCallback or AdProcessCallback
     * binds to its own overload, so only other values reach this one.
     */
    constructor(wrapped: Any?) {
        this.wrapped = wrapped
    }

    constructor(adProcessCallback: AdProcessCallback) {
        wrapped = adProcessCallback
    }

    // Picks the wrapped object by variant.
    constructor(variant: Int) {
        // Variant 1 wraps a WrappedState, 6 an empty Bundle and 10 a new illliIIl_2. The window
        // queries below cast wrapped to illliIIl_2, so they need variant 10 or a null wrapped.
        when (variant) {
            1 -> wrapped = WrappedState()
            6 -> wrapped = Bundle()
            10 -> wrapped = illliIIl_2()
            else -> {
                // Every other variant, such as 0 or 3, gets a Settings filled with its three
                // default values.
                val settings = Settings()
                settings.primary = Settings.DEFAULT_PRIMARY
                settings.secondary = Settings.DEFAULT_SECONDARY
                settings.tertiary = Settings.DEFAULT_TERTIARY
                wrapped = settings
            }
        }
    }

    /**
     * When iIll1i11().IILiiIiLIi1i() or iIiIi1lLIl1() holds, it only calls stopPlayer. Otherwise
     * it asks the timeline's iilLiILi for the index after iiill11iILl(), and -1 means there is
     * none.
     */
    fun skipToNext() {
        val player = this as Iililli1lI_2
        if (player.iIll1i11().IILiiIiLIi1i() || player.iIiIi1lLIl1()) {
            stopPlayer()
            return
        }
        val timeline = player.iIll1i11()
        val nextIndex = if (timeline.IILiiIiLIi1i()) -1 else {
            val currentIdx = player.iiill11iILl()
            player.IiiLLIiliill()
            // A stored I1Ill11L of 1 is passed as 0, and any other value passes unchanged.
            val repeatMode = player.I1Ill11L.let { if (it == 1) 0 else it }
            player.IiiLLIiliill()
            timeline.iilLiILi(currentIdx, repeatMode, player.i1l1I1ili1li)
        }
        if (nextIndex != -1) {
            val nextTimeline = player.iIll1i11()
            val nextWindowIndex = if (nextTimeline.IILiiIiLIi1i()) -1 else {
                val currentIdx = player.iiill11iILl()
                player.IiiLLIiliill()
                val repeatMode = player.I1Ill11L.let { if (it == 1) 0 else it }
                player.IiiLLIiliill()
                nextTimeline.iilLiILi(currentIdx, repeatMode, player.i1l1I1ili1li)
            }
            if (nextWindowIndex == -1) {
                stopPlayer()
                return
            }
            // Landing on the same index, for example current 4 and result 4, seeks with the last
            // argument true. Any other index seeks there with false, at position
            // -9223372036854775807L.
            if (nextWindowIndex == player.iiill11iILl()) {
                seekInternal(player.iiill11iILl(), -9223372036854775807L, true)
            } else {
                seekInternal(nextWindowIndex, -9223372036854775807L, false)
            }
        } else if (isCurrentLive() && isDynamic()) {
            seekInternal(player.iiill11iILl(), -9223372036854775807L, false)
        } else {
            stopPlayer()
        }
    }

    /**
     * Calls only IiiLLIiliill on the player and leaves wrapped untouched.
     */
    fun stopPlayer() {
        val player = this as Iililli1lI_2
        player.IiiLLIiliill()
    }

    /**
     * This and isDynamic answer false when IILiiIiLIi1i() holds. Otherwise each reads one flag of
     * the window at iiill11iILl(), fetched with wrapped as illliIIl_2?.
     */
    fun isSeekable(): Boolean {
        val player = this as Iililli1lI_2
        val timeline = player.iIll1i11()
        return !timeline.IILiiIiLIi1i() && timeline.Ill1L1lILi1(player.iiill11iILl(), wrapped as illliIIl_2?, 0L).iLlll1lIIL
    }

    fun isDynamic(): Boolean {
        val player = this as Iililli1lI_2
        val timeline = player.iIll1i11()
        return !timeline.IILiiIiLIi1i() && timeline.Ill1L1lILi1(player.iiill11iILl(), wrapped as illliIIl_2?, 0L).iLIIIIilI1ilI
    }

    fun notifyAdClosed() {
        (wrapped as RenderCallback).onAdClosed()
    }

    fun seekToStart() {
        val player = this as Iililli1lI_2
        player.IiiLLIiliill()
        // Moves by iIl11IIllIli from the current position, clamped by seekRelative.
        seekRelative(player.iIl11IIllIli, 12)
    }

    fun isReadyToPlay(): Boolean {
        val player = this as Iililli1lI_2
        // This is true only when I1Ill11L() is 3, Ii1L1li1IILi1() holds, and garraRix.ilLLiIilIIl
        // is 0. The && chain stops at the first false.
        return player.I1Ill11L() == 3 && player.Ii1L1li1IILi1() && player.run {
            IiiLLIiliill()
            garraRix.ilLLiIilIIl == 0
        }
    }

    fun getWindowStartMs(): Long {
        val player = this as Iililli1lI_2
        val timeline = player.iIll1i11()
        // Returns -9223372036854775807L without fetching a window. Otherwise the window's
        // Ill1L1lILi1 is converted by the util helper below.
        if (timeline.IILiiIiLIi1i()) return -9223372036854775807L
        val windowIndex = player.iiill11iILl()
        val window = timeline.Ill1L1lILi1(windowIndex, wrapped as illliIIl_2?, 0L)
        return io.bidmachine.media3.common.util.Iililli1lI_2.Ii1L1li1IILi1(window.Ill1L1lILi1)
    }

    /**
     * Has the same guard and repeat-mode handling as skipToNext, but takes the earlier index from
     * IIiLLLI1IIi11.
     */
    fun skipToPrevious() {
        val player = this as Iililli1lI_2
        if (player.iIll1i11().IILiiIiLIi1i() || player.iIiIi1lLIl1()) {
            stopPlayer()
            return
        }
        val timeline = player.iIll1i11()

        var hasPreviousWindow: Boolean = false
        var previousWindowIndex: Int

        if (timeline.IILiiIiLIi1i()) previousWindowIndex = -1 else {
            val currentIdx = player.iiill11iILl()
            val repeatMode = player.run {
                IiiLLIiliill()
                val repeat = this.I1Ill11L
                if (repeat == 1) 0 else repeat
            }
            player.IiiLLIiliill()
            previousWindowIndex = timeline.IIiLLLI1IIi11(currentIdx, repeatMode, player.i1l1I1ili1li)
        }

        if (previousWindowIndex != -1) {
            hasPreviousWindow = true
        }

        // For an isCurrentLive window that is not isSeekable, the position is ignored. It goes to
        // the earlier window if there is one, and otherwise calls stopPlayer.
        if (isCurrentLive() && !isSeekable()) {
            if (hasPreviousWindow) {
                val previousTimeline = player.iIll1i11()
                val nextWindowIndex = if (previousTimeline.IILiiIiLIi1i()) -1 else {
                    val currentIdx = player.iiill11iILl()
                    val repeatMode = player.run {
                        IiiLLIiliill()
                        val repeat = this.I1Ill11L
                        if (repeat == 1) 0 else repeat
                    }
                    player.IiiLLIiliill()
                    previousWindowIndex = previousTimeline.IIiLLLI1IIi11(currentIdx, repeatMode, player.i1l1I1ili1li)
                    previousWindowIndex
                }
                if (nextWindowIndex == -1) {
                    stopPlayer()
                    return
                }
                if (nextWindowIndex == player.iiill11iILl()) {
                    seekInternal(player.iiill11iILl(), -9223372036854775807L, true)
                } else {
                    seekInternal(nextWindowIndex, -9223372036854775807L, false)
                }
            } else {
                stopPlayer()
            }
        } else if (hasPreviousWindow && player.run {
                val positionMs = iIiLlilIi()
                IiiLLIiliill()
                positionMs <= IlLliiiI
            }) {
            val previousTimeline = player.iIll1i11()
            val nextWindowIndex = if (previousTimeline.IILiiIiLIi1i()) -1 else {
                val currentIdx = player.iiill11iILl()
                val repeatMode = player.run {
                    IiiLLIiliill()
                    val repeat = this.I1Ill11L
                    if (repeat == 1) 0 else repeat
                }
                player.IiiLLIiliill()
                previousWindowIndex = previousTimeline.IIiLLLI1IIi11(currentIdx, repeatMode, player.i1l1I1ili1li)
                previousWindowIndex
            }
            if (nextWindowIndex == -1) {
                stopPlayer()
                return
            }
            if (nextWindowIndex == player.iiill11iILl()) {
                seekInternal(player.iiill11iILl(), -9223372036854775807L, true)
            } else {
                seekInternal(nextWindowIndex, -9223372036854775807L, false)
            }
        } else {
            // Restarts the current window at position 0. This also covers the first window when
            // there is no earlier index.
            seekInternal(player.iiill11iILl(), 0L, false)
        }
    }

    fun notifyExpired() {
        (wrapped as AdProcessCallback).processExpired()
    }

    fun seekBackward() {
        val player = this as Iililli1lI_2
        player.IiiLLIiliill()
        // Negates iilIilLll, so a value of 10000 moves the position back 10000 before clamping.
        seekRelative(-player.iilIilLll, 11)
    }


    /**
     * Has the same guard as isSeekable and reads the window's i1lLLiILI().
     */
    fun isCurrentLive(): Boolean {
        val player = this as Iililli1lI_2
        val timeline = player.iIll1i11()
        return !timeline.IILiiIiLIi1i() && timeline.Ill1L1lILi1(player.iiill11iILl(), wrapped as illliIIl_2?, 0L).i1lLLiILI()
    }


    /**
     * All seeks in this class end here. The flag is true only when skipToNext or skipToPrevious
     * lands on the current index.
     */
    abstract fun seekInternal(windowIndex: Int, positionMs: Long, isRepeatingCurrentItem: Boolean)

    fun seekRelative(positionMs: Long, seekSource: Int) {
        val player = this as Iililli1lI_2
        val currentPositionMs = player.iIiLlilIi() + positionMs
        val durationMs = player.iiiI1llli()
        // The upper clamp applies only when the duration is not -9223372036854775807L. Position
        // 5000 plus 15000 with duration 18000 gives 18000, and 5000 plus -8000 gives -3000, which
        // the next line raises to 0.
        val maxPositionMs = if (durationMs != -9223372036854775807L) min(currentPositionMs, durationMs) else currentPositionMs
        val clampedPositionMs = max(maxPositionMs, 0L)
        seekInternal(player.iiill11iILl(), clampedPositionMs, false)
    }

    fun isCommandAvailable(command: Int): Boolean {
        val player = this as Iililli1lI_2
        player.IiiLLIiliill()
        // Answers from player.iLiII1il.i1lLLiILI.i1lLLiILI indexed by command, read after
        // IiiLLIiliill().
        return player.iLiII1il.i1lLLiILI.i1lLLiILI.get(command)
    }

    fun notifyShowFailed(error: io.bidmachine.utils.i1lLLiILI_2) {
        (wrapped as AdProcessCallback).processShowFail(error)
    }

    fun notifyLoadFailed(error: io.bidmachine.utils.i1lLLiILI_2) {
        (wrapped as AdProcessCallback).processLoadFail(error)
    }

    /**
     * The shown, fail-to-show and expired callbacks only pass controller.i1iL1ILlll1lL and a
     * message naming adForm to IlLL11iiiIlLL.
     */
    fun onAdFormShown(adForm: io.bidmachine.rendering.internal.adform.i1lLLiILI_2) {
        io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlLL11iiiIlLL((wrapped as i1i1I11iii1_2).i1iL1ILlll1lL,
                "AdsElement ($adForm) - onAdFormShown")
    }

    /**
     * This and onAdFormFailToLoad also remove adForm from controller.IlLL1ILilL after passing the
     * message, so both load outcomes clear it.
     */
    fun onAdFormLoaded(adForm: io.bidmachine.rendering.internal.adform.i1lLLiILI_2) {
        val controller = wrapped as i1i1I11iii1_2
        io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlLL11iiiIlLL(controller.i1iL1ILlll1lL,
                "AdsElement ($adForm) - onAdFormLoaded")
        controller.IlLL1ILilL.remove(adForm)
    }

    fun onAdFormFailToShow(adForm: io.bidmachine.rendering.internal.adform.i1lLLiILI_2, error: II1LlI1i_2) {
        io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlLL11iiiIlLL((wrapped as i1i1I11iii1_2).i1iL1ILlll1lL,
                "AdsElement ($adForm) - onAdFormFailToShow - $error")
    }

    fun onAdFormExpired(adForm: io.bidmachine.rendering.internal.adform.i1lLLiILI_2, error: II1LlI1i_2) {
        io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlLL11iiiIlLL((wrapped as i1i1I11iii1_2).i1iL1ILlll1lL,
                "AdsElement ($adForm) - onAdFormExpired - $error")
    }

    fun onAdFormFailToLoad(adForm: io.bidmachine.rendering.internal.adform.i1lLLiILI_2, error: II1LlI1i_2) {
        val controller = wrapped as i1i1I11iii1_2
        io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlLL11iiiIlLL(controller.i1iL1ILlll1lL,
                "AdsElement ($adForm) - onAdFormFailToLoad - $error")
        controller.IlLL1ILilL.remove(adForm)
    }

    /**
     * Returns a fixed true for every instance.
     */
    override fun IIILLlIi1IilI(): Boolean {
        return true
    }

    /**
     * Walks Creatives, then each Creative, then its CompanionAds and Companion nodes, wrapping
     * each Companion in IiLilIILi_2. A Creative missing either level is skipped. A missing
     * Creatives or Creative result yields an empty list.
     */
    fun getCompanionAds(): ArrayList<IiLilIILi_2> {
        val list = ArrayList<IiLilIILi_2>()
        val creatives = xd.c(wrapped as Node?, "Creatives")
        if (creatives != null) {
            val creativeNodes = xd.d(creatives, "Creative")
            if (creativeNodes != null) {
                for (creative in creativeNodes as List<Node>) {
                    val companionAds = xd.c(creative, "CompanionAds") ?: continue
                    val companions = xd.d(companionAds, "Companion") ?: continue
                    for (companion in companions as List<Node>) {
                        list.add(IiLilIILi_2(companion))
                    }
                }
            }
        }
        return list
    }

    /**
     * Uses the same walk, but adds one u4 for each Creative that has a Linear node.
     */
    fun getLinearCreatives(): ArrayList<u4> {
        val list = ArrayList<u4>()
        val creatives = xd.c(wrapped as Node?, "Creatives")
        if (creatives != null) {
            val creativeNodes = xd.d(creatives, "Creative")
            if (creativeNodes != null) {
                for (creative in creativeNodes as List<Node>) {
                    val linear = xd.c(creative, "Linear")
                    if (linear != null) {
                        list.add(u4(linear))
                    }
                }
            }
        }
        return list
    }

    /**
     * Turns the text xd.a returns for each Impression node into a yb. Null or empty text is
     * skipped, since TextUtils.isEmpty covers both.
     */
    fun getImpressions(): ArrayList<yb> {
        val impressionNodes = xd.d(wrapped as Node?, "Impression")
        val list = ArrayList<yb>()
        if (impressionNodes == null) return list
        for (node in impressionNodes as List<Node>) {
            val url = xd.a(node)
            if (!TextUtils.isEmpty(url)) {
                list.add(yb(url))
            }
        }
        return list
    }

    /**
     * Works like getImpressions for Error nodes, but builds each yb with the extra argument true.
     */
    fun getErrors(): ArrayList<yb> {
        val list = ArrayList<yb>()
        val errorNodes = xd.d(wrapped as Node?, "Error")
        if (errorNodes != null) {
            for (node in errorNodes as List<Node>) {
                val url = xd.a(node)
                if (!TextUtils.isEmpty(url)) {
                    list.add(yb(url, true))
                }
            }
        }
        return list
    }

    // Hook for subclasses; accepts every name by default.
    open fun validateName(name: String) {
    }

    // Hook for subclasses; accepts every value by default.
    open fun validateValue(value: String) {
    }

    /**
     * validateName runs only for a new name, after the list is built but before it is stored, so a
     * throw leaves the map unchanged. Appending "1" and then "2" under "a" validates "a" once.
     */
    fun getOrCreateList(name: String): MutableList<String> {
        val map = wrapped as MutableMap<String, MutableList<String>>
        var list = map[name]
        if (list == null) {
            list = ArrayList()
            validateName(name)
            map[name] = list
        }
        return list
    }

    fun remove(name: String) {
        (wrapped as MutableMap<String, MutableList<String>>).remove(name)
    }

    override fun clear() {
        (wrapped as MutableMap<String, MutableList<String>>).clear()
    }

    override fun contains(name: String): Boolean {
        return (wrapped as Map<String, List<String>>).containsKey(name)
    }

    /**
     * Returns null both for an absent name and for an empty list, through firstOrNull. Otherwise
     * it returns the first value appended.
     */
    override fun get(name: String): String? {
        val list = getAll(name)
        if (list != null) {
            return list.firstOrNull()
        }
        return null
    }

    override fun getAll(name: String): List<String>? {
        return (wrapped as Map<String, List<String>>)[name]
    }

    override fun entries(): Set<Map.Entry<String, List<String>>> {
        // The wrapper blocks changes through the set but stays a live view, so later appends and
        // removals show through it.
        val set = (wrapped as MutableMap<String, MutableList<String>>).entries
        return Collections.unmodifiableSet(set)
    }

    override fun isEmpty(): Boolean {
        return (wrapped as Map<String, List<String>>).isEmpty()
    }

    /**
     * Returns the map's own key set, so removing a name from it also drops that name's values.
     */
    override fun names(): Set<String> {
        return (wrapped as MutableMap<String, MutableList<String>>).keys
    }

    override fun append(name: String, value: String) {
        // The value is checked before the entry exists, so a rejected value for a new name creates
        // no entry.
        validateValue(value)
        getOrCreateList(name).add(value)
    }

    override fun appendAll(name: String, values: Iterable<String>) {
        // The list is stored before any value is checked. A rejection under a new name leaves that
        // name with an empty list, and none of the values are added, since addAll runs only after
        // every check passes.
        val list = getOrCreateList(name)
        for (value in values) {
            validateValue(value)
        }
        list.addAll(values)
    }

    fun appendAll(stringValues: StringValues) {
        // Passes a LambdaDispatcher built from this and 1 to stringValues.forEach.
        stringValues.forEach(LambdaDispatcher(this, 1))
    }

    abstract fun handleValue(value: String)

    abstract fun perform()
}
