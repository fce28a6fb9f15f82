package providers

import app.colordetail.SwitchLambda
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig

/**
 * Lazy initializers of ColorRepository, picked by index. 17 builds the API client with the
 * configuration of SwitchLambda(27) (content negotiation, timeouts, logging, retry, signing,
 * response validation); the repository never reads the other indices' values.
 */
class ProviderLambda(private val index: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (index) {
        17 -> HttpClient(SwitchLambda(27) as HttpClientConfig<*>.() -> Unit)
        else -> null
    }
}
