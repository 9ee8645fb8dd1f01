// Stand-in for androidx.databinding.BaseObservable of the data-binding runtime (not served).
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

/** A bean whose property changes reach the bindings that show it. */
public class BaseObservable implements Observable {
    private transient List<OnPropertyChangedCallback> callbacks;

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (callbacks == null) callbacks = new ArrayList<>();
        // A callback added twice stays in the list twice and hears each change twice; the
        // data-binding runtime keeps it once.
        callbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (callbacks != null) callbacks.remove(callback);
    }

    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> list;
        synchronized (this) {
            if (callbacks == null) return;
            list = new ArrayList<>(callbacks);
        }
        for (OnPropertyChangedCallback callback : list) callback.onPropertyChanged(this, fieldId);
    }
}
