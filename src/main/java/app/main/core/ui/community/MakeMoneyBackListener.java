package app.main.core.ui.community;

import android.view.View;

import com.miveza.mh.ui.community.MakeMoneyDetailActivity;

/** The back button of the post detail: leaves as the back key does, answering the post's state. */
public class MakeMoneyBackListener implements View.OnClickListener {
    public final MakeMoneyDetailActivity activity;

    public MakeMoneyBackListener(MakeMoneyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
