package unnamed;

/** Stand-in for the unidentified library slot type PendingRecord holds; compile only, not run. */
public class SlotEntry {
}
