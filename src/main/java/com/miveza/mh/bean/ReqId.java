package com.miveza.mh.bean;

/** Request body {"id": ...} of the click reports (a welfare entry's int id, an app's String id). */
public class ReqId {
    private Object id;

    public void setId(Object id) {
        this.id = id;
    }
}
