package unnamed;

/** Stand-in for a Compose toolkit type; the scope of a button's content (StandInScope). */
public interface ActionHost {
}
