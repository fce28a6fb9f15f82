package app.revenue.condition

/** Revenue rules compare the accumulated revenue; count rules compare an ad counter. */
enum class ConditionKind {
    Revenue,
    Count,
}
