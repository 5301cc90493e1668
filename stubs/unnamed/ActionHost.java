package unnamed;

/** Stand-in for a Compose toolkit type the tree names ActionHost; the scope of a button's content (StandInScope). */
public interface ActionHost {
}
