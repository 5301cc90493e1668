package unnamed;

/** How an export is written: with or without the header line. */
public final class CsvOptions {
    public final boolean header;

    public CsvOptions(boolean header) {
        this.header = header;
    }
}
