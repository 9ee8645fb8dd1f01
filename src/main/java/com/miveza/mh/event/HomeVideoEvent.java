package com.miveza.mh.event;

/** EventBus event: go to the video tab. */
public class HomeVideoEvent {
}
