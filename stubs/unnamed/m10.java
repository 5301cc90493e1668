package unnamed;

/** Stand-in for a Compose toolkit type the tree names m10; compile only, not run. */
public class m10 {
    public static mc a = new mc();
}
