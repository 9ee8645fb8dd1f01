package com.miveza.mh.bean;

/** The official group link and the site's image domain. */
public class GroupDomainBean {
    private String group;
    private String domain;

    public String getGroup() {
        return group;
    }

    public String getDomain() {
        return domain;
    }
}
