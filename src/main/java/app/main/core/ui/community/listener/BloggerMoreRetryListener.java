package app.main.core.ui.community.listener;

import android.view.View;

import com.miveza.mh.ui.community.fragment.BloggerMoreFragment;

/** Retry from the error or no-network state of the blogger list: loads its first page again. */
public class BloggerMoreRetryListener implements View.OnClickListener {
    public final BloggerMoreFragment fragment;

    public BloggerMoreRetryListener(BloggerMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.binding.statusLayout.showLoading();
        fragment.page = 1;
        fragment.loadBloggers();
    }
}
