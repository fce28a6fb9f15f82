package push

/** The push client that hands out the messaging token. */
interface TokenClient {
    fun getToken(callback: (String?) -> Unit)
}
