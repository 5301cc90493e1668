package unnamed;

/** Stand-in for a Compose toolkit type the tree names FocusRequest; compile only, not run. */
public class FocusRequest {
    public Object direction;
    public boolean canceled;
}
