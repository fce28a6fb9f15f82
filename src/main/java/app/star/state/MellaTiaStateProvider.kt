package app.star.state

import app.mellatia.MellaTiaState
import app.ui.state.CacheEditor

/**
 * Adds nothing to CacheEditor beyond exposing the MellaTiaState property.
 */
class MellaTiaStateProvider(
    val mellaTiaState: MellaTiaState
) : CacheEditor
