package unnamed;

/** A legend row of the blocked breakdown: the rule list's label, its chart colour and its count text. */
public final class StatRow {
    public final String label;
    public final long color;
    public final String countText;

    public StatRow(String label, long color, String countText) {
        this.label = label;
        this.color = color;
        this.countText = countText;
    }
}
