package unnamed;

/** The #VER= and #COUNT= header of a rule file. */
public final class RuleHeader {
    public final String version;
    public final int count;

    public RuleHeader(String version, int count) {
        this.version = version;
        this.count = count;
    }
}
