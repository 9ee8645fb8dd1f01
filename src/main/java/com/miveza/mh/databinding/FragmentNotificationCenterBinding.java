/*
 * Keeps the rows and count badges of a notification screen, and updates the four badges from one
 * NoticeNumBean. setNoticeNum first stores the bean in the public noticeNum field, then passes
 * each count to showNum, which writes the number and switches its visibility. The toolbar, status
 * view and fifth row get no count and are only looked up.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.view.StatusControlLayout;
import com.miveza.mh.bean.NoticeNumBean;

/** Views of fragment_notification_center: five rows, the unread counts on four of them. */
public class FragmentNotificationCenterBinding extends ViewDataBinding {
    public final View toolbar;
    public final StatusControlLayout statusLayout;
    public final View firstLayout;
    public final View secondLayout;
    public final View thirdLayout;
    public final View fourthLayout;
    public final View fifthLayout;
    public final TextView noticeNumView;
    public final TextView fansNumView;
    public final TextView likeNumView;
    public final TextView commentNumView;
    /**
     * Holds the bean from the most recent setNoticeNum call. It is null before the first call, and
     * each call overwrites it because the field is not final.
     */
    public NoticeNumBean noticeNum;

    public FragmentNotificationCenterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        statusLayout = root.findViewById(R.id.statusLayout);
        firstLayout = root.findViewById(R.id.firstLayout);
        secondLayout = root.findViewById(R.id.secondLayout);
        thirdLayout = root.findViewById(R.id.thirdLayout);
        fourthLayout = root.findViewById(R.id.fourthLayout);
        fifthLayout = root.findViewById(R.id.fifthLayout);
        // These four field names differ from their ids: tv_notice_num, tv_fans_num, tv_like_num
        // and tv_comment_num.
        noticeNumView = root.findViewById(R.id.tv_notice_num);
        fansNumView = root.findViewById(R.id.tv_fans_num);
        likeNumView = root.findViewById(R.id.tv_like_num);
        commentNumView = root.findViewById(R.id.tv_comment_num);
    }

    /** Shows each count above zero on its row, hides the others. */
    public void setNoticeNum(NoticeNumBean noticeNum) {
        // The bean is stored before any getter runs. A null argument is therefore saved in the
        // field, and then the first getter call throws NullPointerException, leaving the badges
        // unchanged.
        this.noticeNum = noticeNum;
        // Badges are updated in a fixed order: notices, fans, likes, comments. Each count is
        // passed on as an int to showNum.
        showNum(noticeNumView, noticeNum.getNoticeNum());
        showNum(fansNumView, noticeNum.getFansNum());
        showNum(likeNumView, noticeNum.getLikeNum());
        showNum(commentNumView, noticeNum.getCommentNum());
    }

    private static void showNum(TextView view, int num) {
        // The text is set even when the badge will be hidden. For 3 the view shows "3" and is
        // VISIBLE; for 0 it holds "0" and for -2 it holds "-2", both GONE, so they take no layout
        // space.
        view.setText(String.valueOf(num));
        view.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
    }
}
