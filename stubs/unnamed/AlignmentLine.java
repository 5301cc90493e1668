package unnamed;

/** Stand-in for Compose's AlignmentLine; compile only, not run. */
public class AlignmentLine {
}
