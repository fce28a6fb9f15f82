package app.data.color

/**
 * Pairs a change kind with the picture it happened to; equality and copy cover both.
 */
data class DetailState(val kind: ChangeKind, val detail: ColorDetail)
