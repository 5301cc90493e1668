package unnamed;

/**
 * One of a layout node's setters (measure policy, composition locals, key hash, modifier). The
 * setter's name is not trusted: the value decides what is set (a modifier or a policy reaches the
 * node's view; locals and hashes need nothing).
 */
public class Updater {
    public final String name;

    public Updater(String name) {
        this.name = name;
    }

    /** Applies value to the node composer is setting up. */
    public void set(Composer composer, Object value) {
        composer.applyToNode(value);
    }
}
