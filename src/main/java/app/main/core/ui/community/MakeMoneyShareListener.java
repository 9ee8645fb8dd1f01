package app.main.core.ui.community;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.ui.community.MakeMoneyDetailActivity;

/** The share button of the post detail: shares the post's title through the system share sheet. */
public class MakeMoneyShareListener implements View.OnClickListener {
    public final MakeMoneyDetailActivity activity;

    public MakeMoneyShareListener(MakeMoneyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.postBean == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.postBean.getTitle());
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }
}
