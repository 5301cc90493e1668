package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class TextEditBuffer {
    public StringBuilder buffer;

    public void replace(String a0, int a1, int a2) {
    }
}
