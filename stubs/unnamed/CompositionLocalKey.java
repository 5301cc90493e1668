package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A composition local (Compose's CompositionLocal): what Composer.consume returns for it unless
 * an enclosing provider gave it another value.
 */
public class CompositionLocalKey {
    private final Object defaultFactory;
    private Object defaultValue;
    private boolean made;
    /** True for LocalContext, whose value is the host's context. */
    boolean hostContext;

    /** defaultFactory, if a Function0, gives the default on first use. */
    public CompositionLocalKey(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** A local whose default is value. */
    static DimensionSpec of(Object value) {
        return new DimensionSpec((Function0) () -> value, (byte) 0);
    }

    /** LocalContext: its value is the context of the host composing. */
    static DimensionSpec hostContext() {
        DimensionSpec key = new DimensionSpec(null, (byte) 0);
        key.hostContext = true;
        return key;
    }

    synchronized Object defaultValue() {
        if (!made) {
            defaultValue = defaultFactory instanceof Function0 ? ((Function0) defaultFactory).invoke() : null;
            made = true;
        }
        return defaultValue;
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    public Object getCurrent(Composer composer) {
        return composer.consume(this);
    }
}
