package unnamed;

/**
 * Shared stateless instance; there is no need to create more.
 */
public final class EmptyContextProvider implements ContextOwner {
    public static final EmptyContextProvider INSTANCE = new EmptyContextProvider();

    @Override // unnamed.ContextOwner
    public final ExecutionContext context() {
        return EmptyExecutionContext.INSTANCE;
    }
}
