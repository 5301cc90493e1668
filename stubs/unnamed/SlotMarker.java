package unnamed;

/** A type the tree declares the empty-slot marker as (see EmptyMarker). */
public interface SlotMarker {
}
