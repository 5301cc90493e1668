/*
 * Two distinct instances, FIRST and SECOND, created once when the class initialises and told apart
 * by identity.
 */
package unnamed;

public final class SharedSentinels extends IntrinsicsKt {
    public static final SharedSentinels FIRST;
    public static final SharedSentinels SECOND;

    static {
        FIRST = new SharedSentinels();
        SECOND = new SharedSentinels();
    }
}
