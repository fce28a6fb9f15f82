/*
 * Writes a value into a StringBuilder in one of three ways, fixed by which constructor was used.
 * content holds the formatter list, the predicate list or the string, and appendTo casts it back
 * according to kind.
 */
package app.format.number

// kind 0 runs all formatters in order, kind 1 the first whose predicate matches, kind 2 appends a fixed string.
class CompositeFormatter : InterstitialCallbacks {
    private val kind: Int
    private var content: Any? = null

    constructor(formatters: ArrayList<InterstitialCallbacks>) {
        this.kind = 0
        content = formatters
    }

    constructor(formatters: List<Pair<(Any?) -> Boolean, InterstitialCallbacks>>) {
        this.kind = 1
        content = formatters
    }

    constructor(string: String) {
        this.kind = 2
        content = string
    }

    override fun appendTo(`$this$appendTo`: Any?, builder: StringBuilder, justify: Boolean) {
        when (kind) {
            0 -> {
                val formatters = content as ArrayList<InterstitialCallbacks>
                // Every child receives the same value, builder and justify flag, so their output
                // is joined in list order.
                for (i in formatters) {
                    i.appendTo(`$this$appendTo`, builder, justify)
                }
            }
            1 -> {
                val predicates = content as List<Pair<(Any?) -> Boolean, InterstitialCallbacks>>
                for (pair in predicates) {
                    val test = pair.first
                    val formatter = pair.second
                    // Pairs are tried in list order, and the return stops at the first match. If
                    // none matches, nothing is appended.
                    if (test(`$this$appendTo`)) {
                        formatter.appendTo(`$this$appendTo`, builder, justify)
                        return
                    }
                }
            }
            2 -> {
                builder.append(content as String)
            }
        }
    }
}
