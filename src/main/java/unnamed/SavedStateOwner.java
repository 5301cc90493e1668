package unnamed;

import androidx.savedstate.SavedStateRegistryOwner;

/** A SavedStateRegistryOwner as findSavedStateOwner looks for it; nothing implements it, so it finds none. */
public interface SavedStateOwner extends SavedStateRegistryOwner {
}
