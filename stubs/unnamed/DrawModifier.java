package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public interface DrawModifier {
    default void draw(Object a0) {
    }
}
