package com.miveza.mh.ui.mine.activity;

/** 登录 */
public class LoginActivity extends MinePlainActivity {

    public LoginActivity() {
        super("登录");
    }
}
