package app.compose

/** What the question card shows: its title, its body text and the label of its confirm button. */
data class BindPayload(val title: String, val body: String, val confirmLabel: String)
