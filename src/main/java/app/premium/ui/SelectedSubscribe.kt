/*
 * Wraps an ItemScope as a SubscribeBase subtype that holds the selected type.
 */
package app.premium.ui

data class SelectedSubscribe(
    val type: ItemScope
) : SubscribeBase()
