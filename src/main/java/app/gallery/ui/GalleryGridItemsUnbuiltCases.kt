package app.gallery.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Rect
import app.calendar.ui.DailyItem
import app.calendar.ui.ShowDetailItem
import app.calendar.ui.ShowMonthTitle
import app.data.color.ColorSourceData
import app.data.color.SourceType
import app.flow.SplashViewModel
import app.billing.ui.DetailClickAdapter as ViewModelCallback
import com.melnelia.shared.data.model.DailyData
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.IIILLlIi1IilI_2

/** The daily cells of [GalleryGridItems] (its branches other than 0 and 1); they wait on the calendar's cells. */
internal class GalleryGridItemsUnbuiltCases(val items: List<Any?>, val bounds: Rect, val callback: SplashViewModel, val branch: Int) :
    ComposeFunctions.AnimatedItemScope {
    override fun invoke(scope: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (branch) {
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
                    // Each case opens a group with its own key, so switching an item between
                    // today, month and plain keeps their slots apart.
                    if (dailyItemData.isToday) {
                        composer.startReplaceableGroup(14003865)
                        // For today's item the source is rebuilt on every pass, not cached, and
                        // its key also holds the position.
                        dailyItemData.source = ColorSourceData(
                            SourceType.Daily,
                            dailyItemData.position,
                            "daily_" + dailyItemData.paintId + "_" + dailyItemData.position,
                            4
                        )
                        val callbackChanged = composer.changedInstance(callback)
                        var onClick = composer.rememberedValue()
                        if (callbackChanged || onClick === Composer.Empty) {
                            onClick = ViewModelCallback(callback, 4)
                            composer.updateRememberedValue(onClick)
                        }
                        var onAction = composer.rememberedValue()
                        if (onAction === Composer.Empty) {
                            onAction = IIILLlIi1IilI_2(28)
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
                        composer.endReplaceableGroup()
                    } else if (dailyItemData.isMonth) {
                        composer.startReplaceableGroup(15265875)
                        // Month titles take no handlers and get no source.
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
                            dailyItemData.source = ColorSourceData(
                                SourceType.Daily,
                                dailyItemData.position,
                                "daily_${dailyItemData.paintId}",
                                4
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
                            onAction = IIILLlIi1IilI_2(29)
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
                        composer.endReplaceableGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
