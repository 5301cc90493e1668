package unnamed;

/** A type the tree declares layout measure policies as (see LayoutPolicy). */
public interface ColumnMeasurePolicy {
}
