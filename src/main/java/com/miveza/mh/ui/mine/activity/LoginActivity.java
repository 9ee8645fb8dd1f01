// Stand-in for sign-in, which the code does not hold: a plain 登录 screen with a title bar and back.
package com.miveza.mh.ui.mine.activity;

/** 登录 */
public class LoginActivity extends MinePlainActivity {

    public LoginActivity() {
        super("登录");
    }
}
