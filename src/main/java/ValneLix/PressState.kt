package ValneLix

/** Whether a pointer is held down on a button (the press feedback of the card's buttons). */
enum class PressState {
    Idle,
    Pressed,
}
