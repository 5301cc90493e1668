package unnamed;

/**
 * A vector icon (Compose's ImageVector); icons are made as its subclass VectorIcon. Only its
 * name is kept; the stand-in draws no paths.
 */
public class Icon {
    public final String name;

    Icon(String name) {
        this.name = name;
    }

    /** The word an icon button shows: the name after its group ("Filled.ContentCopy" gives "ContentCopy"). */
    String word() {
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1) : name;
    }

    @Override
    public String toString() {
        return name;
    }
}
