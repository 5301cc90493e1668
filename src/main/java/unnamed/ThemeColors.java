/*
 * Holds NONE, set to 0; loading the class also calls hg1.g and PaddingModifiers.c once and
 * discards both results.
 */
package unnamed;

public abstract class ThemeColors {
    public static final int NONE;

    static {
        NONE = 0;
        hg1.g(4284900966L);
        PaddingModifiers.c(3);
    }
}
