// Stand-in for androidx.databinding.DataBinderMapper of the data-binding runtime (not served):
// the app's DataBinderMapperImpl says which binding class a layout id has.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
