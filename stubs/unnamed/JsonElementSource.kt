// Stand-in for kotlinx.serialization's JsonTreeReader and its lexer as JsonElementReadLambda calls
// them (named arguments need Kotlin); compile only, not run.
package unnamed

class JsonElementSource {
    val reader: JsonTokenReader = JsonTokenReader()

    fun readBoolean(asString: Boolean): Any? = null

    fun readElement(scope: ReaderScope?, continuation: Any?): Any? = null

    fun readNull(): Any? = null
}

/** The lexer: the next token's kind, and failing with a message. */
class JsonTokenReader {
    fun peek(): Byte = 0

    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
