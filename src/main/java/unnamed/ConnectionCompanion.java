/*
 * Returns the single shared ConnectionSerializer instance on every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** Connection's companion: its serializer. */
public final class ConnectionCompanion {
    public final KSerializer serializer() {
        return ConnectionSerializer.INSTANCE;
    }
}
