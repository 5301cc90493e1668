package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** A value computed once on first use (Kotlin's synchronized lazy). */
public final class Lazy<T> implements kotlin.Lazy<T> {
    private final kotlin.Lazy<T> delegate;

    public Lazy(Function0<? extends T> initializer) {
        this.delegate = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
