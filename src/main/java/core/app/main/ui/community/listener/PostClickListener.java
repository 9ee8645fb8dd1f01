package core.app.main.ui.community.listener;

import android.content.Intent;
import android.view.View;

import com.lorretec.lv.base.listener.CommentActionListener;
import com.miveza.mh.bean.PostBean;
import com.miveza.mh.ui.community.CompetitionPastPostActivity;
import com.miveza.mh.ui.community.GalleryPhotoActivity;
import com.miveza.mh.ui.community.MakeMoneyDetailActivity;
import com.miveza.mh.ui.community.fragment.HomePageChildFragment;
import com.miveza.mh.utils.SetBannerUtils;

/**
 * A tap on a row of a post list: an ad row opens the ad; a post of a picture set opens the gallery,
 * a post of a competition the competition, any other post its detail.
 */
public class PostClickListener implements CommentActionListener {
    public final HomePageChildFragment fragment;

    public PostClickListener(HomePageChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (fragment.isOnClick() || position < 0) {
            return;
        }
        PostBean bean = fragment.homePageAdapter.dataList.get(position);
        if (bean.getItemType() == 1) {
            SetBannerUtils.openAd(view.getContext(), bean.getAdInfo(), 0);
            return;
        }
        Intent intent;
        if (bean.getPortrayPicId() > 0) {
            intent = new Intent(view.getContext(), GalleryPhotoActivity.class);
            intent.putExtra("id", bean.getPortrayPicId());
        } else if (bean.getCompetitionId() > 0) {
            intent = new Intent(view.getContext(), CompetitionPastPostActivity.class);
            intent.putExtra("id", bean.getCompetitionId());
        } else {
            intent = new Intent(view.getContext(), MakeMoneyDetailActivity.class);
            intent.putExtra("dynamicId", bean.getDynamicId());
        }
        fragment.startActivity(intent);
    }
}
