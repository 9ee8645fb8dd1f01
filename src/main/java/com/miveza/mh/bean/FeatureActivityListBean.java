package com.miveza.mh.bean;

/** One page of the activity list ("热门活动"). */
public class FeatureActivityListBean extends DataListBean<FeatureActivityListBean.ActivityItem> {

    /** An activity: its title, picture, time and the link it opens. */
    public static class ActivityItem {
        private int id;
        private String title;
        private String image;
        private String time;
        private String jumpUrl;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getTime() {
            return time;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }
}
