package contract

import action.PaintReady
import action.ResetPaint

/** Start and stop of the replay, as the detail view model names them: the collector's PaintReady and ResetPaint. */
val StartRender = PaintReady
val StopRender = ResetPaint
