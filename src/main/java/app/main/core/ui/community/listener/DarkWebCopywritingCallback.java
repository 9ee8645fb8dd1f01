package app.main.core.ui.community.listener;

import android.text.TextUtils;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.miveza.mh.ui.community.fragment.DarkWebFragment;

/** The server's copywriting becomes the text of the VIP hint; a refusal keeps the hint as it is. */
public class DarkWebCopywritingCallback extends HttpCallback<BaseRes<String>> {
    public final DarkWebFragment fragment;

    public DarkWebCopywritingCallback(DarkWebFragment fragment, String tag) {
        super(tag);
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(BaseRes<String> res) {
        if (fragment.binding != null && res.getCode() == 200 && !TextUtils.isEmpty(res.getData())) {
            fragment.binding.vipView.setText(res.getData());
        }
    }
}
