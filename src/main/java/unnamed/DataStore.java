/*
 * Abstract ComposeUtils subclass that declares no members of its own.
 */
package unnamed;

public abstract class DataStore extends ComposeUtils {
}
