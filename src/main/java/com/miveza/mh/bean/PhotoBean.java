package com.miveza.mh.bean;

import java.util.List;

/** A picture set: its title and photo links, and whether the user keeps it in favourites. */
public class PhotoBean {
    private int portrayPicId;
    private String title;
    private List<String> imgList;
    private boolean favorite;

    public int getPortrayPicId() {
        return portrayPicId;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
