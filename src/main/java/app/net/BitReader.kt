/*
 * Keeps a cursor into a character string and consumes it from the left: each read or skip first
 * checks that enough characters remain past the cursor, then moves the cursor forward.
 */
package app.net

// Reads '0'/'1' characters of a string as bits.
class BitReader(
    var position: Int,
    val bits: String?) {

    constructor(bits: String) : this(0, bits)
    constructor(regexRaw: String,   i: Int, z: Boolean)
            : this(
        bits = if (z) com.smaato.sdk.ng.i1lLLiILI_2.iILLIILii(')', "(", regexRaw) else regexRaw,
        position = if (z) i + 1 else i
    )
    constructor(s: String, i: Int, i1: Int) : this(s, if ((i1 and 2) != 0) 0 else i, false)

    fun readBits(count: Int): Int {
        ensureAvailable(count)
        var result = 0
        // Builds the value most-significant-bit first. For "101" the result goes 1, then 2, then
        // 5. Any character other than '1' counts as 0.
        repeat(count) { result = (result shl 1) or if (bits!![position++] == '1') 1 else 0 }
        return result
    }

    fun skipBits(count: Int) = ensureAvailable(count).also { position += count }

    fun readBoolean(): Boolean {
        ensureAvailable(1)
        return bits!![position++] == '1'
    }

    fun ensureAvailable(count: Int) {
        if (position + count > bits!!.length) throw IllegalArgumentException("Not enough bits")
    }
}
