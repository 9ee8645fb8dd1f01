package com.miveza.mh.bean;

import java.util.ArrayList;

/** A picture set as the server answers it: its pictures and count, and the user's state on it. */
public class PortrayBean {
    private int portrayPicId;
    private ArrayList<String> imgList;
    private int imgNum;
    private boolean favorite;
    private boolean bought;

    public int getPortrayPicId() {
        return portrayPicId;
    }

    public ArrayList<String> getImgList() {
        return imgList;
    }

    public int getImgNum() {
        return imgNum;
    }

    public boolean getFavorite() {
        return favorite;
    }

    public boolean getBought() {
        return bought;
    }
}
