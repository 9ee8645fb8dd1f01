package com.miveza.mh.event;

/** EventBus event: re-tapping the first tab. */
public class BaseEvent {
}
