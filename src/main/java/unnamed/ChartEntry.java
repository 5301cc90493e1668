package unnamed;

/** A bar of the blocked breakdown's chart: the rule list's key ("other" for the rest) and its count. */
public final class ChartEntry {
    public final String key;
    public final long count;

    public ChartEntry(String key, long count) {
        this.key = key;
        this.count = count;
    }
}
