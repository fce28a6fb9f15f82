/*
 * Immutable record pairing an integer code and kind with a QuestionOperator.
 */
package app.tracking.events

import app.question.QuestionOperator

class TrackingEvent(val code: Int, val equals: QuestionOperator, val kind: Int)
