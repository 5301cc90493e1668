package unnamed;

public interface ValueSupplier extends Token, Callback2 {
    Object get();
}
