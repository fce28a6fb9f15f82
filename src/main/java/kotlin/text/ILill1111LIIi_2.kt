/*
 * Declares an empty class whose only constructor takes a nullable DefaultConstructorMarker, which
 * it never stores.
 */
package kotlin.text

import kotlin.jvm.internal.DefaultConstructorMarker

class ILill1111LIIi_2(marker: DefaultConstructorMarker?)
