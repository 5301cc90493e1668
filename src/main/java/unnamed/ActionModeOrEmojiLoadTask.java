/*
 * Runs one of two deferred jobs chosen by kind, with host, listener and resource cast to that
 * job's types. Kind 0 starts a floating action mode on the host's view. Any other kind loads the
 * emoji font metadata on the given executor and reports to the listener.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;
import android.view.ActionMode;

public final class ActionModeOrEmojiLoadTask implements Runnable {
    public final byte kind;
    public final Object host;
    public final Object listener;
    public final Object resource;

    public ActionModeOrEmojiLoadTask(Object host, Object listener, Object resource, byte kind) {
        this.kind = kind;
        this.host = host;
        this.listener = listener;
        this.resource = resource;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ActionModeHost host = (ActionModeHost) this.host;
                ActionModeCallbacks listener = (ActionModeCallbacks) this.listener;
                ActionModeRequest resource = (ActionModeRequest) this.resource;
                host.actionMode = host.view.startActionMode(new FloatingActionModeCallback(listener), ActionMode.TYPE_FLOATING);
                // A null action mode means none was started, so the request is closed here rather
                // than left open.
                if (host.actionMode == null) {
                    resource.close();
                }
                break;
            }
            default: {
                EmojiConfigLoader host = (EmojiConfigLoader) this.host;
                LoadCallback listener = (LoadCallback) this.listener;
                ThreadPoolExecutor resource = (ThreadPoolExecutor) this.resource;
                try {
                    FontEmojiConfig provider = Bindings.createFontConfig(host.context);
                    if (provider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader holder = (FontMetadataLoader) provider.metadataLoader;
                    // The executor is stored under the loader's lock before load is called, so the
                    // loader already holds it when loading begins.
                    synchronized (holder.lock) {
                        holder.executor = resource;
                    }
                    provider.metadataLoader.load(new ExecutorShutdownCallback(listener, resource));
                    break;
                } catch (Throwable error) {
                    listener.onFailed(error);
                    resource.shutdown();
                    break;
                }
            }
        }
    }
}
