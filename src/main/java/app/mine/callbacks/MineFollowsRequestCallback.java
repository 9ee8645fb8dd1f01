/*
 * Network callback that MineFollowsItemListener uses for its cancel-attention post; it passes its
 * tag to HttpCallback and reads each success result as a BaseRes of String.
 */
package app.mine.callbacks;

import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.ui.mine.fragment.MineFollowsFragment;

import com.lorretec.lv.base.http.callback.HttpCallback;

public class MineFollowsRequestCallback extends HttpCallback {

    public MineFollowsRequestCallback(MineFollowsFragment fragment, String tag) {
        super(tag);
    }

    @Override
    public void onLvSuccess(Object obj) {
        BaseRes<String> response = (BaseRes<String>) obj;
        if (response != null) {
            response.getCode();
        }
    }
}
