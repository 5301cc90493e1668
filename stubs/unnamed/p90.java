package unnamed;

/** Stand-in for a Compose toolkit type the tree names p90; compile only, not run. */
public class p90 {
    public static q60 s(ob3 owner) {
        return new q60(owner.owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.owner).getDefaultViewModelCreationExtras()
                : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE);
    }

    public static MutableStateHolder x(Object value) {
        return new MutableStateHolder(value);
    }
}
