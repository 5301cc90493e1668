package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

/** kotlinx.serialization's GeneratedSerializer under its obfuscated names (see w51). */
public interface ps0 extends w51, GeneratedSerializer {
}
