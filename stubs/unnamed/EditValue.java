package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class EditValue {
    public long selection;
    public String text;

    public static EditValue copy$default(Object a0, Object a1, long a2, int a3) {
        return null;
    }
}
