package app.action

/** What the completed screen's play button shows and does: play the replay, stop it, or download the paint first. */
enum class AnimationCommand { Play, Stop, Download }
