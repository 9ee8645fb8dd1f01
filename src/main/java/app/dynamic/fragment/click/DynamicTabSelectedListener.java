package app.dynamic.fragment.click;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.ui.dynamic.fragment.DynamicFragment;

/**
 * Restyles tabs through configureTab: b passes true, c passes false, and a does nothing.
 */
public class DynamicTabSelectedListener implements TabLayout.d_2 {

    public final DynamicFragment fragment;

    public DynamicTabSelectedListener(DynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(TabLayout.g_2 tab) {

    }

    @Override
    public final void b(TabLayout.g_2 tab) {
        fragment.configureTab(tab, true);
    }

    @Override
    public final void c(TabLayout.g_2 tab) {
        fragment.configureTab(tab, false);
    }
}
