package unnamed;

/** A vector icon under another name (see Icon). */
public class ImageVector extends Icon {
    ImageVector(String name) {
        super(name);
    }
}
