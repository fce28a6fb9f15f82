/*
 * Exposes the TypeErrorException constructor as a function value in a static field.
 */
package app.flow3

import app.continuation.TypeErrorException

object WrapperConstructor {

    @JvmField
    val CONSTRUCTOR: (Any?) -> TypeErrorException = ::TypeErrorException
}
