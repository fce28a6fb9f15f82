/*
 * Wraps a parser, an em instance and two boolean refs as a no-argument function that forwards them
 * to one of two em.a overloads. The primary constructor is private and each public constructor
 * fixes type, so callers pick the overload only through argument order, never by passing a number.
 */
package app.functions

import com.inmobi.media.em

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

import org.xmlpull.v1.XmlPullParser

class XmlParseBooleanAction private constructor(
    val parser: XmlPullParser,
    val mediaHelper: em,
    val aggregator1Active: Ref.BooleanRef,
    val aggregator2Active: Ref.BooleanRef,
    val type: Int
) : Function0<Any?> {

    // The order of the constructor arguments selects which em.a overload is called.
    constructor(
        parser: XmlPullParser,
        mediaHelper: em,
        aggregator1Active: Ref.BooleanRef,
        aggregator2Active: Ref.BooleanRef
    ) : this(parser, mediaHelper, aggregator1Active, aggregator2Active, 0)

    constructor(
        parser: XmlPullParser,
        aggregator1Active: Ref.BooleanRef,
        mediaHelper: em,
        aggregator2Active: Ref.BooleanRef
    ) : this(parser, mediaHelper, aggregator1Active, aggregator2Active, 1)

    override fun invoke(): Any? {
        if (type == 0) {
            return em.a(parser, mediaHelper, aggregator1Active, aggregator2Active)

        } else {
            // Type 1 passes the first boolean ref before the em instance, matching the second
            // constructor's parameter order.
            return em.a(parser, aggregator1Active, mediaHelper, aggregator2Active)
        }

    }
}
