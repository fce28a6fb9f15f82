/*
 * Runs one of three two-call sequences on BoardMoves for the board, chosen by caseIndex; any value
 * other than 0 or 1 runs prepare, then performAlternateStep.
 */
package animated.text

import app.analytics.BoardMoves
import app.data.color.ColorDetail

suspend fun boardStep(caseIndex: Int, board: ColorDetail) {
    when (caseIndex) {
        0 -> {
            BoardMoves.prepare(board)
            BoardMoves.performStep(board)
        }

        1 -> {
            BoardMoves.beginUpdate(board)
            BoardMoves.completeUpdate(board)
        }

        else -> {
            BoardMoves.prepare(board)
            BoardMoves.performAlternateStep(board)
        }
    }
}
