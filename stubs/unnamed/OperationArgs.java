package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class OperationArgs {
    public Object getObject(int a0) {
        return null;
    }
}
