/*
 * Network callback for a posted comment: on success it puts the whole response into the model's
 * commentPostData, so whoever observes that field reacts; the tag goes to the base callback.
 */
package app.comment.callbacks;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.miveza.mh.bean.CommentAddBean;
import com.miveza.mh.ui.comment.CommentDynamicModel;

/** Hands the answer to a comment sent to the model's commentPostData. */
public class CommentCallback extends HttpCallback<BaseRes<CommentAddBean>> {
    public final CommentDynamicModel model;

    public CommentCallback(CommentDynamicModel model, String tag) {
        super(tag);
        this.model = model;
    }

    @Override
    public void onLvSuccess(BaseRes<CommentAddBean> res) {
        // The response code is not checked here, so refusals reach the observers too and they must
        // check it.
        model.commentPostData.setValue(res);
    }
}
