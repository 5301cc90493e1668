package unnamed;

import java.util.Set;
import kotlinx.serialization.internal.CachedNames;

/** kotlinx.serialization's CachedNames: a descriptor's element names, kept as a set. */
public interface EntryCollection extends CachedNames {
    Set entries();

    @Override
    default Set getSerialNames() {
        return entries();
    }
}
