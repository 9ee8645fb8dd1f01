package com.miveza.mh.bean;

/** Leave to upload files: the token and the address the files go to. */
public class UploadTokenBean {
    private String token;
    private String uploadUrl;

    public String getToken() {
        return token;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }
}
