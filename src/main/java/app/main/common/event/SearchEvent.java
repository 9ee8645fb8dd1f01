package app.main.common.event;

/** EventBus event: a new search for keyword was made. */
public class SearchEvent {
    public String keyword;

    public SearchEvent(String keyword) {
        this.keyword = keyword;
    }
}
