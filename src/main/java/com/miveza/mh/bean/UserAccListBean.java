/*
 * Read-only holder of the account and the links the user center opens. Each link is a plain String
 * that nothing checks, and each stays null unless the read data sets it.
 */
package com.miveza.mh.bean;

import com.lorretec.lv.base.bean.UserAccount;

/** The user's account with the official links the user center opens. */
public class UserAccListBean {
    private UserAccount account;
    private String groupUrl;
    private String websiteUrl;
    private String landUrl;
    private String permanentUrl;
    private String entranceUrl;
    private String qqUrl;

    public UserAccount getAccount() {
        return account;
    }

    public String getGroupUrl() {
        return groupUrl;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public String getLandUrl() {
        return landUrl;
    }

    public String getPermanentUrl() {
        return permanentUrl;
    }

    public String getEntranceUrl() {
        return entranceUrl;
    }

    public String getQqUrl() {
        return qqUrl;
    }
}
