package unnamed;

/** A type the tree declares the current composition locals as (see CompositionLocalMap). */
public interface d12 {
}
