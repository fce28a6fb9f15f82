package app.http

import deviceconfig.InterstitialCallbacks

class HttpStatusCodes : InterstitialCallbacks {
    companion object {
        @JvmField
        val statusCodes: Set<Int> = setOf(300, 301, 404, 405, 410, 414, 501)
    }
}
