/*
 * Answers a request for one media item from a registered client. The connection is found through
 * the callbacks' binder; unknown clients are logged and ignored. pkg and the receiver are wrapped
 * in an ItemResult and passed to service.e while service.m points at the connection. Afterwards
 * result.a() must be true, otherwise an IllegalStateException is thrown.
 */
package app.media.service;

import android.os.IBinder;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.os.ResultReceiver;
import android.util.Log;

import androidx.media.MediaBrowserServiceCompat;

public class GetMediaItemTask implements Runnable {

    public final String pkg;
    public final ResultReceiver receiver;
    public final MediaBrowserServiceCompat.ServiceCallbacks callbacks;
    public final MediaBrowserServiceCompat.h_2 holder;
    
    
    public GetMediaItemTask(MediaBrowserServiceCompat.h_2 holder, MediaBrowserServiceCompat.ServiceCallbacks callbacks, String pkg, ResultReceiver receiver) {
        this.holder = holder;
        this.callbacks = callbacks;
        this.pkg = pkg;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        final IBinder b = callbacks.asBinder();
        final MediaBrowserServiceCompat.b_2 connection = holder.this$0.l.get(b);
        if (connection == null) {
            Log.w("MBServiceCompat", "getMediaItem for callback that isn't registered id=" + pkg);
            return;
        }
        MediaBrowserServiceCompat service = holder.this$0;
        // The result object carries the receiver, so the answer reaches the client through it, not
        // through run()'s return.
        MediaBrowserServiceCompat.g_2<MediaBrowserCompat.MediaItem> result = new ItemResult(service, pkg, receiver);
        service.m = connection;
        service.e(result);
        service.m = null;
        // The service has to answer or detach before returning.
        if (!result.a()) {
            throw new IllegalStateException("onLoadItem must call detach() or sendResult() before returning for id="
                    + pkg);
        }
    }
}
