/*
 * Pairs a parser state with a ParserStructure and an index, all fixed at construction.
 */
package parser

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
 class ParserBinding(
 parser: ParserState?,
@JvmField val structure:  ParserStructure,
 @JvmField val index: Int,
) {
    @JvmField val parser: Any? = parser
}
