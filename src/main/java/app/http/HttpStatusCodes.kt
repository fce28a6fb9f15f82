/*
 * A fixed set of HTTP status codes, exposed to Java as a static field.
 */
package app.http

class HttpStatusCodes {
    companion object {
        @JvmField
        val statusCodes: Set<Int> = setOf(300, 301, 404, 405, 410, 414, 501)
    }
}
