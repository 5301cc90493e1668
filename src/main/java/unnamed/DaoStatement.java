package unnamed;

/**
 * A prepared SQLite statement as the DAO bodies use it. bindString, moveToNext, getString and
 * readDouble are the other names the bodies call for bindText, step, getText and getDouble.
 */
public interface DaoStatement {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindText(int index, String value);

    void close();

    int getColumnCount();

    String getColumnName(int index);

    long getLong(int index);

    void clearBindings();

    boolean isNull(int index);

    String getText(int index);

    /** The double in column 1, the only column any body reads a double from. */
    double getDouble();

    void reset();

    boolean step();

    default void bindString(int index, String value) {
        bindText(index, value);
    }

    default boolean moveToNext() {
        return step();
    }

    default String getString(int index) {
        return getText(index);
    }

    default double readDouble() {
        return getDouble();
    }
}
