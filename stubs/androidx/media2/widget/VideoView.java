// Stand-in for androidx.media2 (no version served by the registry): a plain view that holds its player.
package androidx.media2.widget;

import android.content.Context;
import android.view.View;
import androidx.media2.player.MediaPlayer;

public class VideoView extends View {
    private MediaPlayer player;

    public VideoView(Context context) { super(context); }

    public void setPlayer(MediaPlayer player) { this.player = player; }
}
