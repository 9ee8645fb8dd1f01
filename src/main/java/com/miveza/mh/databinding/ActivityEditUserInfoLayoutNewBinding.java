/*
 * Declares the abstract binding for an edit-profile screen. It exposes the nickname and signature
 * editors, the avatar, the value text views, and the save and title views. It also holds four
 * bindable variables: an edit request, a nickname, a sex code and the user info. Subclasses
 * receive the resolved views through the constructor and implement one setter per variable.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.view.CircleImageView;
import com.miveza.mh.bean.EditInfoReq;

public abstract class ActivityEditUserInfoLayoutNewBinding extends ViewDataBinding {

	public final EditText editNickname;

	public final EditText editSignature;

	public final CircleImageView avatarView;

	/**
	 * The variable fields start null; each is paired with one of the abstract setters below.
	 */
	public EditInfoReq editInfoReq;

	public String nickName;

	public final RelativeLayout nicknameLayout;

	/**
	 * An Integer rather than an int, so an unset sex code is null instead of 0.
	 */
	public Integer sex;

	public final RelativeLayout signatureLayout;

	public UserInfo userInfo;

	public final LinearLayout linearLayout;

	public final LinearLayout linearLayout12;

	public final LinearLayout linearLayout3;

	public final TextView nickNameValue;

	public final Toolbar toolbar;

	public final TextView sexValue;
	public final TextView birthdayValue;
	public final TextView areaValue;

	public final TextView signatureValue;

	public final TextView saveView;

	public final TextView titleView;

	/**
	 * Views are taken by position, so subclasses must pass them in exactly this order.
	 */
	public ActivityEditUserInfoLayoutNewBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editNickname, EditText editSignature, CircleImageView avatarView, RelativeLayout nicknameLayout, RelativeLayout signatureLayout, LinearLayout linearLayout, LinearLayout linearLayout10, LinearLayout linearLayout12, LinearLayout linearLayout3, LinearLayout linearLayout5, TextView nickNameValue, Toolbar toolbar, TextView sexValue, TextView birthdayValue, TextView areaValue, TextView signatureValue, TextView saveView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editNickname = editNickname;
        this.editSignature = editSignature;
        this.avatarView = avatarView;
        this.nicknameLayout = nicknameLayout;
        this.signatureLayout = signatureLayout;
        this.linearLayout = linearLayout;
        this.linearLayout12 = linearLayout12;
        this.linearLayout3 = linearLayout3;
        this.nickNameValue = nickNameValue;
        this.toolbar = toolbar;
        this.sexValue = sexValue;
        this.birthdayValue = birthdayValue;
        this.areaValue = areaValue;

        this.signatureValue = signatureValue;
        this.saveView = saveView;
        this.titleView = titleView;
    }

    public abstract void setEditInfoReq(EditInfoReq bean);

    /**
     * nickName is a variable separate from userInfo, so the two can be set independently.
     */
    public abstract void setNickName(String nickName);

    public abstract void setSex(Integer sex);

	public abstract void setUserInfo(UserInfo bean);

}
