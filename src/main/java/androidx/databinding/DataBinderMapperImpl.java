package androidx.databinding;

import android.view.View;

import com.androidjks.hl.d1752162315668234515.R;
import com.miveza.mh.databinding.ActivityBindUsdtBinding;

/** The app's binding classes by layout id, as DataBindingUtil asks for them. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_bind_usdt:
                return new ActivityBindUsdtBinding(component, view);
            default:
                return null;
        }
    }
}
