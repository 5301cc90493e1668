package unnamed;

/** Stand-in for a Compose toolkit type the tree names OperationArgs; compile only, not run. */
public class OperationArgs {
    public Object getObject(int a0) {
        return null;
    }
}
