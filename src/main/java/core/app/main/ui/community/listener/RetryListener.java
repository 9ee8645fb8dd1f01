package core.app.main.ui.community.listener;

import android.view.View;

import com.miveza.mh.ui.community.fragment.HomePageChildFragment;

/** Retry from the error or no-network state of a post list: loads its first page again. */
public class RetryListener implements View.OnClickListener {
    public final HomePageChildFragment fragment;

    public RetryListener(HomePageChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.binding.statusLayout.showLoading();
        fragment.page = 1;
        fragment.loadData();
    }
}
