package app.main.common.event;

/** EventBus event: a video's favourite state and shown favourite count changed. */
public class CollectEvent {
    public int videoId;
    public boolean isFavorite;
    public int fakeFavorites;

    public CollectEvent(int videoId, boolean isFavorite, int fakeFavorites) {
        this.videoId = videoId;
        this.isFavorite = isFavorite;
        this.fakeFavorites = fakeFavorites;
    }
}
