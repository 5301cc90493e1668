/*
 * Static helpers reachable from Java through @JvmStatic. They prefix a number with text, forward a
 * log call to AppLog, copy a stream, estimate a size and add an iterable into a collection.
 */
package unnamed

import java.io.InputStream
import java.io.OutputStream

/** String and log helpers. */
object Outlines {
    @JvmStatic
    fun concat(prefix: String, value: Long): String = prefix + value

    @JvmStatic
    fun logWithPrefix(prefix: String, message: String?, tag: String, error: Throwable?) {
        AppLog.log(prefix, message, tag, error)
    }
}

/** Kotlin's InputStream.copyTo. */
object StreamCopy {
    /**
     * Kotlin's copyTo uses its default buffer size, leaves both streams open and returns the
     * number of bytes copied.
     */
    @JvmStatic
    fun copy(input: InputStream, output: OutputStream): Long = input.copyTo(output)
}

/** Kotlin's collectionSizeOrDefault. */
object SizeHints {
    /**
     * A plain Iterable cannot report its size without being walked, so it gets the default
     * instead.
     */
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

/** Kotlin's addAll of an iterable. */
object CollectionOps {
    @JvmStatic
    fun <T> appendInto(items: Iterable<T>, target: MutableCollection<in T>) {
        target.addAll(items)
    }
}
