package app.message

import org.jetbrains.compose.resources.StringResource

/** A short message for the user: a string resource, or a ready text. */
data class MessageEvent(
    val messageResource: StringResource? = null,
    val messageString: String? = null,
)
