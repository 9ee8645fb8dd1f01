package com.lorretec.lv.base.bean;

import java.util.List;

/** One page of picture sets as the server answers it. */
public class GirlListBean {
    private List<GirlListData> data;

    public List<GirlListData> getData() {
        return data;
    }

    /** A picture set in a list: title, cover, picture count; picType and price say what it costs. */
    public static class GirlListData {
        public int portrayPicId;
        public String title;
        public String coverImg;
        public int imgNum;
        public int picType;
        public int price;

        public int getPortrayPicId() {
            return portrayPicId;
        }
    }
}
