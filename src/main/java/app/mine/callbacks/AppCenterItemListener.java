/*
 * Item-click listener for the app center adapter, tied to one AppCenterFragment that it keeps in a
 * public final field set at construction.
 */
package app.mine.callbacks;

import com.miveza.mh.ui.mine.adapter.AppCenterAdapter;
import com.miveza.mh.ui.mine.fragment.AppCenterFragment;

/**
 * 应用中心列表条目监听
 */
public final class AppCenterItemListener implements AppCenterAdapter.OnItemClickListener {

    public final AppCenterFragment fragment;

    public AppCenterItemListener(AppCenterFragment fragment) {
        this.fragment = fragment;
    }
}
