package unnamed;

/** A shared mutable object slot (Kotlin's Ref.ObjectRef, field named value). */
public final class DataHolder {
    public Object value;
}
