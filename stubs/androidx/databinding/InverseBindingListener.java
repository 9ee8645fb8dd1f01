// Stand-in for androidx.databinding.InverseBindingListener of the data-binding runtime (not served).
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
