package unnamed;

/**
 * The measure policy a stand-in layout node is given (a column's, a row's or a box's), under
 * every type the tree declares it as. It only tells the node's LinearLayout its orientation.
 */
public class LayoutPolicy implements ProviderValues, RowPolicy, ColumnMeasurePolicy, RowMeasurePolicy, MeasurePolicy, qy {
    public static final LayoutPolicy COLUMN = new LayoutPolicy(false);
    public static final LayoutPolicy ROW = new LayoutPolicy(true);
    public static final LayoutPolicy BOX = new LayoutPolicy(false);

    public final boolean horizontal;

    public LayoutPolicy(boolean horizontal) {
        this.horizontal = horizontal;
    }
}
