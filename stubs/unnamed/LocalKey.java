package unnamed;

/** A type the tree declares composition locals as (see CompositionLocalKey). */
public interface LocalKey {
}
