package com.lorretec.lv.base.bean;

import java.util.List;

/** The activities the welfare tab pops up at start (GET /api/activity/indexActs). */
public class ActivityBean {
    private List<ActListData> actList;

    public List<ActListData> getActList() {
        return actList;
    }

    /** One activity: its title, picture and the link it opens. */
    public static class ActListData {
        private String title;
        private String image;
        private String link;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }
    }
}
