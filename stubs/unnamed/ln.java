package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ln {
    public static void a(String title, Object a1, Object a2, Object a3, Object a4, Composer composer, int changed, int defaults) {
        StandInViews.text(composer, title, null, Typography.DEFAULT.titleLarge);
    }

    public static VectorIcon G() {
        return VectorIcon.named("Filled.KeyboardArrowRight");
    }

    public static Object V(Object modelClass, ViewModelOwnerRef owner, Object key, ViewModelCreationExtras extras, Composer composer) {
        // viewModel(): the owner's view model of that class, made by its default factory.
        androidx.lifecycle.ViewModelStoreOwner o = owner.owner;
        androidx.lifecycle.ViewModelProvider.Factory factory = o instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) o).getDefaultViewModelProviderFactory()
                : androidx.lifecycle.ViewModelProvider.NewInstanceFactory.Companion.getInstance();
        Class c = modelClass instanceof kotlin.reflect.KClass ? kotlin.jvm.JvmClassMappingKt.getJavaClass((kotlin.reflect.KClass) modelClass) : (Class) modelClass;
        androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(o.getViewModelStore(), factory, extras.extras);
        return key != null ? provider.get(key.toString(), c) : provider.get(c);
    }

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) as InvalidationTrackerService makes its mailbox (compile only). */
    public static MutableSharedFlow d(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        // This gives null and ignores its arguments, whereas kotlinx.coroutines' MutableSharedFlow
        // returns a new shared flow.
        return null;
    }
}
