/*
 * Edits the user's nickname and signature. initView binds the stored user info from SpUtils into
 * the layout. The save button builds an EditInfoReq from the trimmed fields, refuses an empty
 * nickname and posts the request as JSON. On a 200 reply the page shows a success toast and
 * closes; any other code shows the server's message and keeps the page open.
 */
package com.miveza.mh.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.SpUtils;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.EditInfoReq;
import com.miveza.mh.databinding.ActivityEditUserInfoLayoutNewBinding;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;

/** 编辑资料: shows the stored profile; save sends the new nickname and signature. */
public class EditUserInfoNewActivity extends BaseActivity<ActivityEditUserInfoLayoutNewBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_user_info_layout_new;
    }

    @Override
    public void initView() {
        binding.setUserInfo(SpUtils.getInstance().getUserInfo());
        binding.setSex(null);
        binding.saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                EditInfoReq req = new EditInfoReq();
                req.nickName = binding.editNickname.getText().toString().trim();
                req.signature = binding.editSignature.getText().toString().trim();
                // The nickname is required; an empty signature is allowed and is sent as an empty
                // string, because the trimmed text is never null.
                if (TextUtils.isEmpty(req.nickName)) {
                    ToastUtils.getInstance().showWeak("请输入昵称");
                    return;
                }
                binding.setEditInfoReq(req);
                save(req);
            }
        });
    }

    public void save(EditInfoReq req) {
        String url = ApiUrls.ApiHost.INSTANCE.getEditUserInfoUrl();
        // The request and its callback are both tagged "editUserInfo"; the body is the EditInfoReq
        // turned into JSON by HttpCallback.GSON.
        new PostRequest<BaseRes<Object>>(url).tag("editUserInfo")
                .upJson(HttpCallback.GSON.toJson(req))
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new HttpCallback<BaseRes<Object>>("editUserInfo") {
                    @Override
                    public void onLvSuccess(BaseRes<Object> res) {
                        // Only code 200 counts as saved. The new nickname is bound to the layout
                        // just before the page closes.
                        if (res.getCode() == 200) {
                            binding.setNickName(req.nickName);
                            ToastUtils.getInstance().showCorrect("保存成功");
                            finish();
                        } else {
                            ToastUtils.getInstance().showWrong(res.getMsg());
                        }
                    }
                });
    }
}
