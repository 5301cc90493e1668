package unnamed;

/** Stand-in for the owner BindContinuation keeps across suspension; compile only, not run. */
public class OwnerRef {
}
