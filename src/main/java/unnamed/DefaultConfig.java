/*
 * Exposes Configuration.STANDARD as the shared default configuration constant.
 */
package unnamed;

public abstract class DefaultConfig {
    public static final Configuration DEFAULT = Configuration.STANDARD;
}
