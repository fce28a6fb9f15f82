package app.tracking.events

import app.ui.state.CompareOp

/**
 * A plain class, so two instances compare equal only when they are the same object.
 */
class TrackingEvent(val code: Int, val equals: CompareOp, val kind: Int)
