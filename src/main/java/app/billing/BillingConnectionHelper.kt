/*
 * Serializes BillingClient connection attempts behind one Mutex and suspends the caller until the
 * connection callback resumes it.
 */
package app.billing

import billing.callback.BillingCompletionListener
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** 用互斥锁串行化 BillingClient 的连接。 */
internal object BillingConnectionHelper {
    private val connectionMutex = Mutex()

    /** 在锁内若未连接则连接并等待结果。 */
    suspend fun connectAndAwait(client: BillingClient) {
        connectionMutex.withLock {
            // Checking readiness inside the lock lets a caller that waited behind a connecting one
            // skip a second startConnection.
            if (!client.isReady) {
                suspendCancellableCoroutine<Any?> { cont ->
                    client.startConnection(BillingCompletionListener(cont))
                }
            }
        }
    }
}
