package com.miveza.mh.event;

/** EventBus event: a task was done; go to the first tab and reload. */
public class TaskEvent {
}
