package app.main.core.ui.community.listener;

import android.view.View;

import com.miveza.mh.ui.community.fragment.CircleFragment;

/** Retry from the error or no-network state of the topic list: loads its first page again. */
public class CircleRetryListener implements View.OnClickListener {
    public final CircleFragment fragment;

    public CircleRetryListener(CircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.binding.statusLayout.showLoading();
        fragment.page = 1;
        fragment.loadTopics();
    }
}
