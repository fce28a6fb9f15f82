package action

import app.action.ActionBase

/** The completed screen's events, sent by its view model and handled by SyroRel.UiEventCollector. */
object EnterPaint : ActionBase()
object ExitPaint : ActionBase()
object QuitPaint : ActionBase()
object Completed : ActionBase()
object PaintReady : ActionBase()
object ResetPaint : ActionBase()
