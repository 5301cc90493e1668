package unnamed;

/**
 * The measure policy a stand-in layout node is given (a column's, a row's or a box's). It only tells the node's LinearLayout its orientation.
 */
public class LayoutPolicy {
    public static final LayoutPolicy COLUMN = new LayoutPolicy(false);
    public static final LayoutPolicy ROW = new LayoutPolicy(true);
    public static final LayoutPolicy BOX = new LayoutPolicy(false);

    public final boolean horizontal;

    public LayoutPolicy(boolean horizontal) {
        this.horizontal = horizontal;
    }
}
