/*
 * Remote callback list for Room's multi-instance invalidation service. When a client's process
 * dies, it removes that client's entry from the service's client-name map, keyed by the Integer
 * cookie given at registration.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
   public final MultiInstanceInvalidationService service;

   public InvalidationCallbackList(MultiInstanceInvalidationService service) {
      this.service = service;
   }

   @Override
   public final void onCallbackDied(IInterface callback, Object cookie) {
      this.service.getClientNames$room_runtime_release().remove((Integer) cookie);
   }
}
