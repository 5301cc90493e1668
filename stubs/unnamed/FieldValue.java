package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class FieldValue {
    public long selection;
    public AnnotatedText annotated;
    public EditValue value;

    public static FieldValue copyWith(FieldValue a0, Object a1, Object a2, int a3) {
        return null;
    }
}
