package unnamed;

/** Stand-in for Compose's mutableStateOf and the default view-model creation extras; compile only, not run. */
public class StateFactories {
    public static ViewModelCreationExtras s(ViewModelOwnerRef owner) {
        return new ViewModelCreationExtras(owner.owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.owner).getDefaultViewModelCreationExtras()
                : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE);
    }

    public static MutableStateHolder x(Object value) {
        return new MutableStateHolder(value);
    }
}
