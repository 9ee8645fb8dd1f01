/*
 * Read-only holder of one competition: there are no setters, so its fields are only what the read
 * data put in them.
 */
package com.miveza.mh.bean;

/** A competition: title, description, time, rules and the link to take part. */
public class CompetitionBean {
    private int competitionId;
    private String title;
    private String content;
    private String time;
    private String rule;
    /**
     * Kept as the plain string it came as; nothing checks that it is a usable address.
     */
    private String jumpUrl;

    public int getCompetitionId() {
        return competitionId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getRule() {
        return rule;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
