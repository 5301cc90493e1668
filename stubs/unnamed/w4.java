package unnamed;

/** Stand-in for a Compose toolkit type the tree names w4; compile only, not run. */
public class w4 {
}
