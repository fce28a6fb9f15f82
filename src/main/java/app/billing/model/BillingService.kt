/*
 * Declares the billing lifecycle calls and supplies default price helpers that turn micro-unit
 * amounts into two-decimal text, reusing the currency prefix from a formatted string.
 */
package app.billing.model

interface BillingService {
    companion object {
        private const val UNIT_MILLION = 1000000
    }

    fun init(callback: ProductCallback)
    fun queryProducts(forceRefresh: Boolean)
    fun queryBillingStatus(forceRefresh: Boolean)
    fun launchBilling(productId: String, listener: BillingListener, offerToken: String?)
    fun destroy()

    /**
     * 从 formatted 字符串提取数字价格。
     */
    fun extractPrice(input: String): Double? {
        // Takes the first run of digits and dots, with an optional dollar sign before it;
        // "US$4.99" yields 4.99, while "1.2.3" yields null.
        val regex = Regex("(?<!\\d)\\$?([\\d.]+)(?!\\d)")
        val matchResult = regex.find(input)
        return matchResult?.groupValues?.get(1)?.toDoubleOrNull()
    }

    // =========================================================================
    // 公共默认实现：价格格式化
    // =========================================================================

    fun getFormattedPrice(price: Long, formatted: String?): String {
        if (!formatted.isNullOrBlank()) return formatted!!
        // Rounds to cents: 1990000 becomes 1.99, and 2000000 becomes 2.0 because toString keeps
        // one decimal.
        val displayPrice = kotlin.math.round(price / UNIT_MILLION.toDouble() * 100.0) / 100.0
        return (displayPrice / 1.0).toString()
    }

    fun getOriginFormattedPrice(originPrice: Long, formatted: String?): String {
        val displayPrice = kotlin.math.round(originPrice / UNIT_MILLION.toDouble() * 100.0) / 100.0
        val prefix = getPricePrefix(formatted)
        return "$prefix${(displayPrice / 1.0)}"
    }

    fun getPricePrefix(formatted: String?): String {
        if (formatted.isNullOrEmpty()) return ""
        var end = -1
        for (i in formatted.indices) {
            if (formatted[i].isDigit()) {
                end = i
                break
            }
        }
        // The prefix is the text before the first digit, so "$1.99" gives "$"; a leading digit or
        // no digit gives empty.
        return if (end <= 0) "" else formatted.substring(0, end)
    }
}
