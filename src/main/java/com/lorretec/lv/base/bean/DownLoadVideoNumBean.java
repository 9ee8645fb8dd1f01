package com.lorretec.lv.base.bean;

/** How many more videos the user may download. */
public class DownLoadVideoNumBean {
    private int downloadNum;

    public int getDownloadNum() {
        return downloadNum;
    }
}
