package unnamed;

/** Room's column lookup as StatementRunner calls it. */
public final class ColumnLookup {
    public static int indexOf(DaoStatement statement, String name) {
        return CursorUtil.getColumnIndexOrThrow(statement, name);
    }
}
