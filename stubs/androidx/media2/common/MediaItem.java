// Stand-in for androidx.media2 (no version served by the registry): the media item type the player takes.
package androidx.media2.common;

public class MediaItem {
    private final MediaMetadata metadata;

    protected MediaItem(MediaMetadata metadata) { this.metadata = metadata; }

    public MediaMetadata getMetadata() { return metadata; }
}
