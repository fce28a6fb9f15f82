package app.star.state

import app.billing2.DetailEncoder
import app.mellatia.MellaTiaState

/**
 * Has no body; it only carries a MellaTiaState on top of DetailEncoder.
 */
class MellaTiaController(
    val mellaTiaState: MellaTiaState
) : DetailEncoder()
