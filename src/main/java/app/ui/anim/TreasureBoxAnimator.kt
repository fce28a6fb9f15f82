package app.ui.anim

import animated.text.AnimationStateHolder

/** Written from its callers: the loading dialog's animation state, one per dialog. */
class TreasureBoxAnimator : AnimationStateHolder()
