package app.env

/** The device's memory tier, from its total RAM (see TaskDispatcher task 0). */
enum class ColorDetailViewModel {
    High,
    Mid,
    Low,
}
