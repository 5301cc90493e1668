package unnamed;

/** Stand-in for a Compose toolkit type the tree names TextEditBuffer; compile only, not run. */
public class TextEditBuffer {
    public StringBuilder buffer;

    public void replace(String a0, int a1, int a2) {
    }
}
