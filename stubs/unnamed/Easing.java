package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class Easing {
    public static Easing EASE_IN;
    public static Easing EASE_OUT;

    protected Easing() {
    }

    public Easing(byte a0, int a1) {
    }
}
