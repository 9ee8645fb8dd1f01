/*
 * Handles a tap in the search picture list. The tap is dropped when fragment.isOnClick() returns
 * true; otherwise the loading dialog is shown and the portrait set for the tapped item is
 * requested. PortrayObserver then closes the dialog and opens the gallery.
 */
package app.search.ui;

import android.view.View;

import com.lorretec.lv.base.bean.GirlListBean;
import com.miveza.mh.ui.home.search.SearchPicFragment;
import com.miveza.mh.viewmodel.PortraitViewModel;
import com.lorretec.lv.base.listener.CommentActionListener;

/**
 * 文件描述：图集item点击事件
 */
public final class PicItemClickListener implements CommentActionListener {

    public final SearchPicFragment fragment;

    public PicItemClickListener(SearchPicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (fragment.isOnClick()) {
            return;
        }
        GirlListBean.GirlListData listBean = fragment.adapter.getItem(position);
        fragment.loadingDialog.show();
        // Each tap creates a new PortraitViewModel, and the returned LiveData is observed with the
        // activity as lifecycle owner rather than the fragment.
        new PortraitViewModel().loadPortrayPic(listBean.getPortrayPicId()).observe(fragment.getActivity(), new PortrayObserver(fragment, listBean));
    }
}
