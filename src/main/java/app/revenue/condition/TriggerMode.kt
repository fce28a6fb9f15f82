package app.revenue.condition

/** Once: a rule stays passed once it has passed. Every: a rule is checked afresh on every report. */
enum class TriggerMode {
    Every,
    Once,
}
