package com.miveza.mh.event;

/** EventBus event: go to the dynamic tab, on its first page (page names the entry that asked). */
public class HomeGoPageEvent {
    public final String page;

    public HomeGoPageEvent(String page) {
        this.page = page;
    }
}
