/*
 * A ComposeTriple subtype that adds a deadline, an active flag and a SlotEntry as mutable fields.
 */
package unnamed;

public final class PendingRecord extends ComposeTriple {
    public long deadline;
    public boolean active;
    public SlotEntry slot;
}
