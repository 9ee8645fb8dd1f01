/*
 * Takes a loaded reply list and ends the screen's loading state. It then attaches the replies to
 * the comment at the activity's clickedPosition and marks that comment to show its second level.
 */
package app.main.core.ui.community;

import androidx.lifecycle.Observer;

import com.miveza.mh.bean.CommentData;
import com.miveza.mh.ui.community.MakeMoneyDetailActivity;

import java.util.List;

/** The replies of the comment last tapped: shown unfolded under it. */
public class MakeMoneyRefreshObserver implements Observer<List<CommentData>> {
    public final MakeMoneyDetailActivity activity;

    public MakeMoneyRefreshObserver(MakeMoneyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<CommentData> replies) {
        activity.finishLoading();
        // clickedPosition has to name the tapped row before the replies arrive; if getItem gives
        // null, the replies are dropped, though loading has already ended.
        CommentData data = activity.commentAdapter.getItem(activity.clickedPosition);
        if (data != null) {
            data.setReplyData(replies);
            data.setShowSecond(true);
            activity.commentAdapter.notifyDataSetChanged();
        }
    }
}
