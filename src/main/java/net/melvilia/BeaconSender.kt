/*
 * Sends one GET to the shared ping base URL with the channel and tracking id as query parameters,
 * returning whether the status was a success and false on any exception. The OkHttp client in
 * PingClientHolder is built on first use and then shared.
 */
package net.melvilia

import okhttp3.Request

class BeaconSender(
    private val channel: String,
    private val trackingId: Long,
) {
    suspend fun send(): Boolean {
        val endpoint = PingClientHolder.baseUrl
        // Shared client, created lazily with double-checked locking
        var cachedClient = PingClientHolder.client
        if (cachedClient == null) {
            synchronized(PingClientHolder.lock) {
                // Re-reading under the lock stops two threads that both saw null from each
                // creating a client.
                cachedClient = PingClientHolder.client
                if (cachedClient == null) {
                    cachedClient = PingClientHolder.createClient()
                    PingClientHolder.client = cachedClient
                }
            }
        }
        val client = cachedClient!!
        val url = "$endpoint?c=$channel&tid=$trackingId"
        val request = Request.Builder().url(url).build()

        return try {
            client.newCall(request).execute().use { response ->
                response.isSuccessful  // 2xx = true, everything else (404, 500, etc) = false
            }
        } catch (e: Exception) {
            // Network error: timeout, socket failure, etc. - fail quietly
            false
        }
    }
}
