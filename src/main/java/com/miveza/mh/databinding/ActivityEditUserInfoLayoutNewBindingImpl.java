/*
 * Builds the edit-profile binding by finding each view and passing it to the parent constructor,
 * then implements the parent's setters. The nickname, sex and user-info setters store their value
 * and write it straight into the views, while setEditInfoReq only stores its bean.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.image.ImageLoader;
import com.miveza.mh.bean.EditInfoReq;

/** Finds the views of activity_edit_user_info_layout_new by id; the setters fill them at once. */
public class ActivityEditUserInfoLayoutNewBindingImpl extends ActivityEditUserInfoLayoutNewBinding {

    public ActivityEditUserInfoLayoutNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The view arguments are positional, so these lookups must stay in the parent
        // constructor's parameter order; swapping two would hand a view to the wrong field.
        super(bindingComponent, root, 0, root.findViewById(R.id.edit_nickname), root.findViewById(R.id.edit_signature),
                root.findViewById(R.id.avatarView), root.findViewById(R.id.nicknameLayout), root.findViewById(R.id.signatureLayout),
                root.findViewById(R.id.linearLayout), root.findViewById(R.id.linearLayout10), root.findViewById(R.id.linearLayout12),
                root.findViewById(R.id.linearLayout3), root.findViewById(R.id.linearLayout5), root.findViewById(R.id.nickNameValue),
                root.findViewById(R.id.toolbar), root.findViewById(R.id.sexValue), root.findViewById(R.id.birthdayValue),
                root.findViewById(R.id.areaValue), root.findViewById(R.id.signatureValue), root.findViewById(R.id.saveView),
                root.findViewById(R.id.titleView));
    }

    @Override
    public void setEditInfoReq(EditInfoReq bean) {
        editInfoReq = bean;
    }

    @Override
    public void setNickName(String nickName) {
        this.nickName = nickName;
        nickNameValue.setText(nickName);
    }

    /** 1 男, 2 女, anything else 保密. */
    @Override
    public void setSex(Integer sex) {
        this.sex = sex;
        // The null checks come first because comparing a null Integer with an int unboxes it and
        // throws; with sex = 2 the second test picks 女.
        sexValue.setText(sex != null && sex == 1 ? "男" : sex != null && sex == 2 ? "女" : "保密");
    }

    @Override
    public void setUserInfo(UserInfo bean) {
        userInfo = bean;
        // bean must not be null because getLogo is read at once. The nickname goes into both the
        // display text and the edit box, and the stored nickName field is left as it was.
        ImageLoader.loadImage(avatarView, bean.getLogo());
        nickNameValue.setText(bean.getNickName());
        editNickname.setText(bean.getNickName());
    }
}
