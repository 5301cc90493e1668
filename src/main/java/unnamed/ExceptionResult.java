/*
 * Pairs a Throwable with a handled flag kept in a volatile int. The field's memory offset is
 * looked up once through Unsafe so that code can address the flag by offset.
 */
package unnamed;

public class ExceptionResult {
    public final Throwable cause;
    private volatile int _handled$volatile;

    public static final long handledOffset;

    static {
        try {
            // Any failure here is rethrown unchanged from the static initializer through rethrow.
            handledOffset = UnsafeHolder.UNSAFE.objectFieldOffset(ExceptionResult.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public ExceptionResult(Throwable th, boolean z) {
        this.cause = th;
        // true is stored as 1 and false as 0.
        this._handled$volatile = z ? 1 : 0;
    }

    @Override
    public final String toString() {
        // Prints the runtime class's simple name and then the cause in brackets, e.g.
        // ExceptionResult[java.io.IOException: x].
        return new StringBuilder(getClass().getSimpleName()).append('[').append(this.cause).append(']').toString();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
