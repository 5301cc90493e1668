package unnamed;

/** A vector icon under another name, and the class icons are made as (see Icon). */
public class VectorIcon extends Icon {
    VectorIcon(String name) {
        super(name);
    }

    static VectorIcon named(String name) {
        return new VectorIcon(name);
    }
}
