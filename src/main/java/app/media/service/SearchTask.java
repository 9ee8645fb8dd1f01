/*
 * Runs a search for a registered client. The client's connection is looked up by the callbacks'
 * binder, and a missing one is logged and dropped. The query and receiver are wrapped in a
 * SearchResult and handed to service.f with service.m set to the connection. After f returns, the
 * result must report a() as true, or run() throws IllegalStateException naming the query.
 */
package app.media.service;

import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.os.ResultReceiver;
import android.util.Log;

import androidx.media.MediaBrowserServiceCompat;

import java.util.List;

public class SearchTask implements Runnable {

    public final String query;
    public final Bundle extras;
    public final ResultReceiver receiver;
    public final MediaBrowserServiceCompat.ServiceCallbacks callbacks;
    public final MediaBrowserServiceCompat.h_2 holder;

    public SearchTask(MediaBrowserServiceCompat.h_2 holder, MediaBrowserServiceCompat.ServiceCallbacks callbacks, String query, Bundle extras, ResultReceiver receiver) {
        this.holder = holder;
        this.callbacks = callbacks;
        this.query = query;
        this.extras = extras;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        final IBinder b = callbacks.asBinder();
        // Unlike the other tasks, the warning logs the query string, since no package name is
        // passed to this task.
        final MediaBrowserServiceCompat.b_2 connection = holder.this$0.l.get(b);
        if (connection == null) {
            Log.w("MBServiceCompat", "search for callback that isn't registered query=" + query);
            return;
        }
        MediaBrowserServiceCompat service = holder.this$0;
        // Typed as a list of MediaItem, so one search answer may carry any number of items,
        // including none.
        MediaBrowserServiceCompat.g_2<List<MediaBrowserCompat.MediaItem>> result = new SearchResult(service, query, receiver);
        service.m = connection;
        service.f(result);
        service.m = null;
        // The service has to answer or detach before returning.
        if (!result.a()) {
            throw new IllegalStateException("onSearch must call detach() or sendResult() before returning for query="
                    + query);
        }
    }
}
