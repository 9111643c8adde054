// Stand-in for androidx.media2 (no version served by the registry): a player that holds its item and never
// prepares (no media playback in this build), so listeners on prepare() are not called.
package androidx.media2.player;

import android.content.Context;
import androidx.media2.common.MediaItem;
import java.util.concurrent.Executor;

public class MediaPlayer {
    private MediaItem item;

    public MediaPlayer(Context context) { }

    public void setMediaItem(MediaItem item) { this.item = item; }

    public MediaItem getCurrentMediaItem() { return item; }

    public Result prepare() { return new Result(); }

    public void play() { }

    public void pause() { }

    public void close() { item = null; }

    /** The pending result of a player call. */
    public static final class Result {
        public void addListener(Runnable listener, Executor executor) { }
    }
}
