package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ContentBuilder {
    public java.util.ArrayList commands;

    public void build(ContentState a0, Composer a1, int a2) {
    }
}
