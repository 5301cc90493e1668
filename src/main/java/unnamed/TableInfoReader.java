package unnamed;

/** A merged static bag. Compose: icons the screens build once and keep here. */
public final class TableInfoReader {
    public static ImageVector COPY_ICON;
    public static Object ENTRY_ICON;
}
