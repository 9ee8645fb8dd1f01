/*
 * Receives the portrait-set data requested by PicItemClickListener and opens GalleryViewActivity
 * with it. The image list, favorite flag, image count, id and bought flag come from the response.
 * picType and price come from the tapped list item captured when the observer was built.
 */
package app.search.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.lorretec.lv.base.bean.GirlListBean;
import com.miveza.mh.bean.PortrayBean;
import com.miveza.mh.ui.community.GalleryViewActivity;
import com.miveza.mh.ui.home.search.SearchPicFragment;

/**
 * 文件描述：查看写真图集
 */
public final class PortrayObserver implements Observer<PortrayBean> {

    public final SearchPicFragment fragment;

    public final GirlListBean.GirlListData data;

    public PortrayObserver(SearchPicFragment fragment, GirlListBean.GirlListData data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onChanged(PortrayBean portrayBean) {
        // While the fragment's keyword is null, nothing happens at all, not even closing the
        // loading dialog.
        if (fragment.keyword != null) {
            // The dialog is closed before the null check below, so it is closed whether or not any
            // data arrived.
            if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
                fragment.loadingDialog.dismiss();
            }
            if (portrayBean == null) return; // refused: the toast tells why
            Intent intent = new Intent(fragment.getActivity(), GalleryViewActivity.class);
            intent.putExtra("urls", portrayBean.getImgList());
            intent.putExtra("favorite", portrayBean.getFavorite());
            intent.putExtra("imgNum", portrayBean.getImgNum());
            intent.putExtra("portrayPicId", portrayBean.getPortrayPicId());
            intent.putExtra("bought", portrayBean.getBought());
            intent.putExtra("picType", data.picType);
            intent.putExtra("price", data.price);
            fragment.startActivity(intent);
        }
    }
}
