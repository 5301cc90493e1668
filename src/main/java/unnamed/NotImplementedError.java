/*
 * An Error with a message; the int constructor ignores its argument and uses a default message.
 */
package unnamed;

public final class NotImplementedError extends Error {
    public NotImplementedError(String message) {
        super(message);
    }

    public NotImplementedError(int i) {
        this("An operation is not implemented.");
    }
}
