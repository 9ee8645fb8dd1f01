package com.miveza.mh.event;

/** EventBus event: the lists should reload. */
public class RefreshEvent {
}
