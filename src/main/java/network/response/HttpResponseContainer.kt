/*
 * Pairs the expected type information with a received response object of any type.
 */
package network.response

import network.reflect.TypeInfo

data class HttpResponseContainer(
    val expectedType: TypeInfo,
    val response: Any,
) {
    override fun toString(): String = "HttpResponseContainer(expectedType=$expectedType, response=$response)"
}
