package app.ui.databinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import net.qandroidxh.mffctsccl.R;

/** Root view of a preview page (cleanupx_item_gallery_preview), holding its image and select mark. */
public class GalleryItemHolder extends FrameLayout {
  public ImageView thumbnail;
  public View selectMark;
  /** The same image view as {@link #thumbnail}. */
  public ImageView imageView;
  public View videoIcon;

  public GalleryItemHolder(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    thumbnail = findViewById(R.id.thumbnail);
    selectMark = findViewById(R.id.select_mark);
    imageView = thumbnail;
    videoIcon = findViewById(R.id.video_icon);
  }
}
