/*
 * Supplies the composable bodies for grid cells of a gallery and a calendar list, picking one of
 * three layouts by the branch fixed at construction. Each invoke call receives an index, a
 * Composer and change flags, then looks up items[index] and attaches a ColorSourceData to that
 * item. It remembers the item and its handlers in the composer's slots, then emits
 * GalleryColorItem, ShowDetailItem, ShowMonthTitle or DailyItem with the shared bounds. Branches 0
 * and 1 expect MyGalleryData; any other branch expects DailyData.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.gallery.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Rect
import app.data.color.ColorSourceData
import app.data.color.SourceType
import app.flow.SplashViewModel
import app.billing.ui.DetailClickAdapter as ViewModelCallback
import app.calendar.ui.DailyItem
import app.calendar.ui.ShowDetailItem
import app.calendar.ui.ShowMonthTitle
import com.melnelia.shared.data.model.DailyData
import com.melnelia.shared.data.model.MyGalleryData
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.ActionDispatcher
import SyroRel.LambdaDispatcher as ItemActionLambda

/**
 * Every cell built from one instance shares items, bounds and callback, and because branch never
 * changes, one instance always renders the same kind of list.
 */
class GalleryGridItems(
    val items: List<Any?>,
    val bounds: Rect,
    val callback: SplashViewModel,
    val branch: Int
) :
    ComposeFunctions.AnimatedItemScope {
    /**
     * The arguments arrive untyped and are cast, so a non-Int index, a non-Composer or an item of
     * the wrong class throws ClassCastException, and an index outside items throws
     * IndexOutOfBoundsException. scope is never read.
     */
    override fun invoke(
        scope: Any?,
        indexArg: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        return when (branch) {
            0 -> {
                val index = indexArg as Int
                val composer = composerArg as Composer
                val changed = changedArg as Int
                var i = changed
                // When the caller left bits 0x30 clear, the composer is asked whether index
                // differs from the last pass: it sets 0x20 if so, else 0x10.
                if ((changed and 0x30) == 0) {
                    i = changed or if (composer.changed(index)) 0x20 else 0x10
                }
                // Worked case: changed 0x80 with an unchanged index gives i 0x90, and i and 0x91
                // is 0x90, so the first argument is false. Changed 0 gives i 0x10, so it is true.
                if (composer.shouldExecute((i and 0x91) != 0x90, i and 0x01)) {
                    val item = items[index]
                    val myGalleryItemData =
                        item as MyGalleryData
                    // The source is assigned only when the paint id or the index changes; otherwise the cached item is reused
                    var remembered: Any? = myGalleryItemData
                    // The non-short-circuit or makes both changed calls run on every pass, which
                    // keeps the sequence of compared slots the same each time.
                    val paintChanged = composer.changed(myGalleryItemData.paintId) or composer.changed(index)
                    val cached = composer.rememberedValue()
                    // A cached entry is reused only when neither paintId nor index changed and a
                    // value was stored before. Otherwise the source is rebuilt.
                    if (!paintChanged && cached !== Composer.Empty) {
                        remembered = cached
                    } else {
                        // For index 0 and paintId 7, the source becomes
                        // ColorSourceData(SourceType.My, 1, "finished_7"), with position counted
                        // from 1.
                        myGalleryItemData.source = ColorSourceData(
                            SourceType.My,
                            index + 1,
                            "finished_${myGalleryItemData.paintId}",
                        )
                        // The item object itself is stored, already carrying its new source, so
                        // later passes read back this same instance.
                        composer.updateRememberedValue(remembered)
                    }
                    val rememberedItem = remembered as MyGalleryData
                    val callback = callback
                    val callbackChanged = composer.changedInstance(callback)
                    var onClick = composer.rememberedValue()
                    // onClick is rebuilt whenever the callback instance differs from the last
                    // pass, so it never refers to a replaced view model.
                    if (callbackChanged || onClick === Composer.Empty) {
                        onClick = ViewModelCallback(callback, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    var onAction = composer.rememberedValue()
                    // onAction has no key, so it is created once and kept for the life of this
                    // slot.
                    if (onAction === Composer.Empty) {
                        onAction = ItemActionLambda(12)
                        composer.updateRememberedValue(onAction)
                    }
                    GalleryColorItem(
                        rememberedItem,
                        bounds,
                        null,
                        true,
                        onClick as (Any?) -> Unit,
                        onAction as (Any?) -> Unit,
                        composer,
                        199728,
                        0x04
                    )
                } else {
                    // Nothing is emitted this pass, and the composer keeps the output from the
                    // previous one.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val index = indexArg as Int
                val composer = composerArg as Composer
                val changed = changedArg as Int
                var i = changed
                if ((changed and 0x30) == 0) {
                    i = changed or if (composer.changed(index)) 0x20 else 0x10
                }
                if (composer.shouldExecute((i and 0x91) != 0x90, i and 0x01)) {
                    val item = items[index]
                    val myGalleryItemData =
                        item as MyGalleryData
                    // The source is assigned only when the paint id or the index changes; otherwise the cached item is reused
                    var remembered: Any? = myGalleryItemData
                    val paintChanged = composer.changed(myGalleryItemData.paintId) or composer.changed(index)
                    val cached = composer.rememberedValue()
                    if (!paintChanged && cached !== Composer.Empty) {
                        remembered = cached
                    } else {
                        // For index 0 and paintId 7, the source becomes
                        // ColorSourceData(SourceType.My, 1, "inProgress_7").
                        myGalleryItemData.source = ColorSourceData(
                            SourceType.My,
                            index + 1,
                            "inProgress_${myGalleryItemData.paintId}",
                        )
                        composer.updateRememberedValue(remembered)
                    }
                    val rememberedItem = remembered as MyGalleryData
                    val callback = callback
                    val callbackChanged = composer.changedInstance(callback)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === Composer.Empty) {
                        onClick = ViewModelCallback(callback, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    // This second check is read right before its own remembered slot, so onAction
                    // follows callback changes just as onClick does.
                    val callbackChangedAgain = composer.changedInstance(callback)
                    var onAction = composer.rememberedValue()
                    if (callbackChangedAgain || onAction === Composer.Empty) {
                        onAction = ViewModelCallback(callback, 3)
                        composer.updateRememberedValue(onAction)
                    }
                    // The fourth argument is false here, whereas the finished branch passes true.
                    GalleryColorItem(
                        rememberedItem,
                        bounds,
                        null,
                        false,
                        onClick as (Any?) -> Unit,
                        onAction as (Any?) -> Unit,
                        composer,
                        0x30,
                        0x0C
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val index = indexArg as Int
                val composer = composerArg as Composer
                val changed = changedArg as Int
                var i = changed
                if ((changed and 0x30) == 0) {
                    i = changed or if (composer.changed(index)) 0x20 else 0x10
                }
                if (composer.shouldExecute((i and 0x91) != 0x90, i and 0x01)) {
                    val item = items[index]
                    val dailyItemData =
                        item as DailyData
                    var remembered: Any? = dailyItemData
                    val callback = callback
                    // For today's entry, the source is reassigned on every executed pass and the
                    // item is not remembered.
                    if (dailyItemData.isToday) {
                        // Each of the three daily layouts sits in its own replaceable group with a
                        // distinct key. Switching an item between today, month and plain therefore
                        // does not mismatch remembered slots.
                        composer.startReplaceableGroup(14003865)
                        // With paintId 7 and position 3, the key becomes "daily_7_3".
                        dailyItemData.source = ColorSourceData(
                            SourceType.Daily,
                            dailyItemData.position,
                            "daily_" + dailyItemData.paintId + "_" + dailyItemData.position
                        )
                        val callbackChanged = composer.changedInstance(callback)
                        var onClick = composer.rememberedValue()
                        if (callbackChanged || onClick === Composer.Empty) {
                            onClick = ViewModelCallback(callback, 4)
                            composer.updateRememberedValue(onClick)
                        }
                        var onAction = composer.rememberedValue()
                        if (onAction === Composer.Empty) {
                            // ActionDispatcher(28) is remembered without a key, so it persists
                            // across callback changes.
                            onAction = ActionDispatcher(28)
                            composer.updateRememberedValue(onAction)
                        }
                        ShowDetailItem(
                            dailyItemData,
                            bounds,
                            onClick as (Any?) -> Unit,
                            onAction as (Any?) -> Unit,
                            composer,
                            0xC30
                        )
                        // Each start must be matched by this end before the branch returns, or the
                        // composer's group nesting breaks.
                        composer.endReplaceableGroup()
                    } else if (dailyItemData.isMonth) {
                        composer.startReplaceableGroup(15265875)
                        // Month rows take no source, bounds or handlers, only the item itself.
                        ShowMonthTitle(null, dailyItemData, composer, 0)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(15394277)
                        // The source is assigned only when the paint id changes; otherwise the cached item is reused
                        val paintChanged = composer.changed(dailyItemData.paintId)
                        val cached = composer.rememberedValue()
                        if (!paintChanged && cached !== Composer.Empty) {
                            remembered = cached
                        } else {
                            // With paintId 7 the key is "daily_7". Unlike today's key, it omits
                            // the position, which is passed separately.
                            dailyItemData.source = ColorSourceData(
                                SourceType.Daily,
                                dailyItemData.position,
                                "daily_${dailyItemData.paintId}"
                            )
                            composer.updateRememberedValue(remembered)
                        }
                        val rememberedItem = remembered as DailyData
                        val callbackChanged = composer.changedInstance(callback)
                        var onClick = composer.rememberedValue()
                        if (callbackChanged || onClick === Composer.Empty) {
                            onClick = ViewModelCallback(callback, 5)
                            composer.updateRememberedValue(onClick)
                        }
                        var onAction = composer.rememberedValue()
                        if (onAction === Composer.Empty) {
                            // ActionDispatcher(29) is likewise created only on the first pass for
                            // this slot.
                            onAction = ActionDispatcher(29)
                            composer.updateRememberedValue(onAction)
                        }
                        DailyItem(
                            rememberedItem,
                            bounds,
                            null,
                            onClick as (Any?) -> Unit,
                            onAction as (Any?) -> Unit,
                            composer,
                            0x6030,
                            0x04
                        )
                        // This closes the group opened for plain days, which keeps the nesting
                        // balanced as in the other two paths.
                        composer.endReplaceableGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                // All branches return Unit, since the composer uses only the emitted content.
                Unit
            }
        }
    }
}

