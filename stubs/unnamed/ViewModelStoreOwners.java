package unnamed;

/** Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner; compile only, not run. */
public class ViewModelStoreOwners {
    public static ViewModelOwnerRef a(Composer composer) {
        return new ViewModelOwnerRef(Navigator.activityOf(composer.host.getContext()));
    }
}
