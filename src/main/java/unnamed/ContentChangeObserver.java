/*
 * Forwards every content change to the ChangeSink as Unit, ignoring the self-change flag and the
 * URI; calls arrive on the given Handler's thread.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;

public final class ContentChangeObserver extends ContentObserver {

    public final ChangeSink callback;
    public ContentChangeObserver(ChangeSink channel, Handler handler) {
        super(handler);
        this.callback = channel;
    }


    @Override
    public final void onChange(boolean z, Uri uri) {
        this.callback.push(Unit.INSTANCE);
    }



}
