package contract

import app.model.ListItemModel
import app.ui.state.LoadState
import app.ui.state.UiEvent
import intent.ColorIntent
import pelnoRia.GuideType

/*
 * Written from its caller (app.colordetail.ColorDetailViewModel, the only file that names this package):
 * the coloring screen's intents and the effects its view model sends to the screen.
 */

/** The load state the editor state starts in. */
typealias DetailStatus = LoadState

object LoadPaint : ColorIntent
object LoadZip : ColorIntent
object CheckGuide : ColorIntent
object ColorFilled : ColorIntent
object SaveProgress : ColorIntent
object ExitPage : ColorIntent
object UseHint : ColorIntent
object ForwardEvent : ColorIntent
class SelectColor(val color: ListItemModel?) : ColorIntent
class ChangeGuide(val guideType: GuideType) : ColorIntent

class ColorSelected(val color: ListItemModel?) : UiEvent
class ColorZoom(val zoomIn: Boolean) : UiEvent
class FillFeedback : UiEvent
class ShowSaving(val show: Boolean, val exit: Boolean) : UiEvent
class PaletteRefreshed(val finished: ListItemModel, val next: ListItemModel?) : UiEvent
object HalfProgress : UiEvent
object HintColor : UiEvent
object NoHintsLeft : UiEvent
object PaintReady : UiEvent
object ForwardedEffect : UiEvent
object ProgressThreshold : UiEvent
object ShowStrengthenAd : UiEvent
