package unnamed;

/** A type the tree declares layout node setters as (see Updater). */
public interface KeyRef {
}
