/*
 * Declares a memberless class whose constructor takes a DefaultConstructorMarker and never stores
 * it.
 */
package kotlin.collections

import kotlin.jvm.internal.DefaultConstructorMarker

class IiiiiI1li_2(
    marker: DefaultConstructorMarker
) {
}
