/*
 * Wraps a destination in a navigation request and offers it to the inherited request channel, if
 * that channel is open.
 */
package com.melnelia.shared.home

import com.melnelia.shared.navigation.Destination
import kotlinx.coroutines.channels.Channel
import navigator.NavRequest
import navigator.NotifierHolder

object HomeNavigator : NotifierHolder() {
    fun navigateTo(route: Destination) {
        val request = NavRequest(route, null, true, false, true, true)
        val sink: Channel<NavRequest>? = requestSink
        // The request is dropped once the sink is closed.
        if (sink != null && !sink.isClosedForSend) {
            // trySend never suspends, and its result is ignored.
            sink.trySend(request)
        }
    }
}
