package com.miveza.mh.bean;

/** The server's answer to an order: the page where it is paid (none for a balance payment). */
public class PayBean {
    private String orderNo;
    private String url;

    public String getUrl() {
        return url;
    }
}
