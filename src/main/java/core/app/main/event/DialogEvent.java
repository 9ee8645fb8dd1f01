package core.app.main.event;

/** EventBus event: a dialog over the community home page. */
public class DialogEvent {
}
