package app.premium.ui

import com.inmobi.media.xi

/**
 * The kind of [PremiumPageAction] that nothing in the build constructs (an InMobi SDK call). Kept
 * out of the build.
 */
class PremiumPageActionUnbuiltCases(private val value: String, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            2 -> xi.m(value)
            else -> throw IllegalArgumentException("PremiumPageAction kind $kind is built")
        }
    }
}
