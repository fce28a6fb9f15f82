/*
 * Runs its stored operation on the parser state for its side effect and returns the position i
 * unchanged, so it consumes no characters.
 */
package parser

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
    class OperationParser(
 @JvmField val operation: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.i1lLLiILI_2) : Parser {

    override fun parse(parserState: ParserState?, input: CharSequence, i: Int): Any {
        operation.invoke(parserState)
        return i
    }
}
