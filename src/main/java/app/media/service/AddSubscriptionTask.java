/*
 * Records a media subscription for a client that already has a connection, found by looking up the
 * callbacks' binder in the service's map l. The binder and options are appended to that
 * connection's list for pkg unless an equal pair is already there. After that, service.i runs, and
 * service.g runs with service.m pointing at the connection. A client with no entry in l is logged
 * and ignored.
 */
package app.media.service;

import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.media.MediaBrowserServiceCompat;

import java.util.ArrayList;
import java.util.List;

public class AddSubscriptionTask implements Runnable {

    public final String pkg;
    public final IBinder binder;
    public final Bundle options;
    public final MediaBrowserServiceCompat.ServiceCallbacks callbacks;
    public final MediaBrowserServiceCompat.h_2 holder;
    
    public AddSubscriptionTask(MediaBrowserServiceCompat.h_2 holder, MediaBrowserServiceCompat.ServiceCallbacks callbacks, String pkg, IBinder binder, Bundle options) {
        this.holder = holder;
        this.callbacks = callbacks;
        this.pkg = pkg;
        this.binder = binder;
        this.options = options;
    }

    @Override
    public void run() {
        final IBinder b =callbacks.asBinder();
        // Get the connection for the client.
        final MediaBrowserServiceCompat.b_2 connection = holder.this$0.l.get(b);
        if (connection == null) {
            Log.w("MBServiceCompat", "addSubscription for callback that isn't registered id=" + pkg);
            return;
        }
        MediaBrowserServiceCompat service = holder.this$0;
        // A missing list is created here and only becomes visible in connection.e once it is put
        // back after the new entry is added.
        List subscriptions = connection.e.get(pkg);
        if (subscriptions == null) {
            subscriptions = new ArrayList<>();
        }
        // Nothing to do if this token is already subscribed with the same options.
        for (c.j.g.a entry : (List<c.j.g.a>) subscriptions) {
            // The binder check is reference identity (==), not equals; an entry counts as a
            // duplicate only when that holds and n_2.r returns true for the two bundles.
            if (binder == entry.a_4 && c.o.a.n_2.r(options, (Bundle) entry.b)) {
                return;
            }
        }
        subscriptions.add(new c.j.g.a(binder, options));
        connection.e.put(pkg, subscriptions);
        service.i(pkg, connection, options, null);
        // m is set only around g and reset to null right after; i receives the connection as an
        // argument instead.
        service.m = connection;
        service.g();
        service.m = null;
    }
}
