package unnamed;

/** A value given to a composition local for the content of a provider (Compose's ProvidedValue). */
public final class ProvidedValue {
    public final Object local;
    public final Object value;

    public ProvidedValue(Object local, Object value) {
        this.local = local;
        this.value = value;
    }
}
