/*
 * Exposes a single shared Defaults2Companion instance as a static field.
 */
package unnamed;

public abstract class Defaults2 {
    public static final Defaults2Companion Companion = new Defaults2Companion();
}
