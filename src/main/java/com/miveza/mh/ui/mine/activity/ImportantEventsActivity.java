/*
 * Shows only the 大事件 title bar with back, since it supplies no page.
 */
package com.miveza.mh.ui.mine.activity;

/** 大事件 */
public class ImportantEventsActivity extends MinePlainActivity {

    public ImportantEventsActivity() {
        super("大事件");
    }
}
