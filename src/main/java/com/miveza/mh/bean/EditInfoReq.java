package com.miveza.mh.bean;

/** What the user changes of the profile: sent as the JSON body of the edit request. */
public class EditInfoReq {
    public String nickName;
    public String signature;
    public Integer sex;
}
