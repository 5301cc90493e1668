package unnamed;

/** Room's RoomOpenDelegate.ValidationResult: whether the schema matched, and if not, what differed. */
public final class fq0 {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public fq0(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }
}
