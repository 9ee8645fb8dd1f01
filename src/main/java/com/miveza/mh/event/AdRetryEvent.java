package com.miveza.mh.event;

/** EventBus event: the welfare activities pop-up should show its next group. */
public class AdRetryEvent {
}
