/*
 * Wraps a parser, an em instance and a boolean ref as a no-argument function that passes all
 * three, in that order, to one of two static em calls chosen by type.
 */
package app.functions

import com.inmobi.media.em

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

import org.xmlpull.v1.XmlPullParser

class XmlParseAction(
    val parser: XmlPullParser,
    val mediaHelper: em,
    val refBoolean: Ref.BooleanRef,
    val type: Int
) : Function0<Any?> {

    // type 0 calls em.a, any other value calls em.b
    override fun invoke(): Any? {
        return when (type) {
            0 -> em.a(parser, mediaHelper, refBoolean)
            else -> em.b(parser, mediaHelper, refBoolean)
        }

    }
}
