package unnamed;

/** Stand-in for a Compose toolkit type the tree names SlotEditor; compile only, not run. */
public class SlotEditor {
}
