package app.format

/** A count written after its prefix, as the hint packs show their size: 20.formatWith("x") is "x20". */
fun Int.formatWith(prefix: String): String = prefix + this
