package push

/** The push client: sets up the notification channel and hands out the messaging token. */
interface TokenClient {
    fun init()

    fun getToken(callback: (String?) -> Unit)
}
