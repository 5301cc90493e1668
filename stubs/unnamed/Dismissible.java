package unnamed;

/** Stand-in for a Compose toolkit type the tree names Dismissible; compile only, not run. */
public class Dismissible implements DialogHandle {
}
