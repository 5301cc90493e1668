package unnamed;

import androidx.savedstate.SavedStateRegistryOwner;

/** androidx.savedstate's SavedStateRegistryOwner under the tree's name. */
public interface SavedStateOwner extends SavedStateRegistryOwner {
}
