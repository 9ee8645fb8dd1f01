package com.miveza.mh.event;

/** EventBus event: the login state to show. */
public class LoginStateEvent {
    public final boolean login;

    public LoginStateEvent(boolean login) {
        this.login = login;
    }
}
