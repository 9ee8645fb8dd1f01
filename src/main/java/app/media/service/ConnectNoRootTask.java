/*
 * Handles a connect request that ends in refusal. It discards any connection stored under the
 * callbacks' binder and builds a new b_2 from the client's package, uid, pid, hints and callbacks.
 * service.b runs while service.m points at that connection, and then the client is told through
 * onConnectFailed. The new connection is not put into l, so tasks that look up this binder
 * afterwards find no entry.
 */
package app.media.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import androidx.media.MediaBrowserServiceCompat;

public class ConnectNoRootTask implements Runnable {
    public final String pkg;
    public final int uid;
    public final int pid;
    public final Bundle rootHints;
    public final MediaBrowserServiceCompat.ServiceCallbacks callbacks;
    public final MediaBrowserServiceCompat.h_2 holder;
    
    public ConnectNoRootTask(MediaBrowserServiceCompat.h_2 holder, MediaBrowserServiceCompat.ServiceCallbacks callbacks, String pkg, int uid, int pid,
                             Bundle rootHints) {
        this.holder = holder;
        this.pkg = pkg;
        this.uid = uid;
        this.pid = pid;
        this.rootHints = rootHints;
        this.callbacks = callbacks;
    }
    @Override
    public void run() {
        final IBinder b = callbacks.asBinder();
        // Drop any existing connection of this client.
        holder.this$0.l.remove(b);
        final MediaBrowserServiceCompat.b_2 connection = holder.this$0.new b_2(pkg, uid, pid, rootHints,
                                                                                callbacks);
        // m exposes the new connection only for the duration of b; b's return value is not used.
        holder.this$0.m = connection;
        holder.this$0.b(pkg, pid, rootHints);
        holder.this$0.m = null;
        // no root is offered, so the connection fails
        Log.i("MBServiceCompat", "No root for client " + pkg + " from service "
                + ConnectNoRootTask.class.getName());
        try {
            // onConnectFailed is a remote call; a RemoteException is only logged, so run() still
            // returns normally.
            callbacks.onConnectFailed();
        } catch (RemoteException ex) {
            Log.w("MBServiceCompat", "Calling onConnectFailed() failed. Ignoring. "
                    + "pkg=" + pkg);
            // ignore
        }
    }
}
