/*
 * Caches the cell's thumbnail and badge children in public fields once inflation of its children
 * is done.
 */
package app.ui.databinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import net.qandroidxh.mffctsccl.R;

/** Root view of a gallery grid cell (cleanupx_item_gallery). */
public class GalleryBindingHolder extends FrameLayout {
  public ImageView thumbnail;
  public View badge;

  public GalleryBindingHolder(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Null before onFinishInflate runs, and still null afterwards if the layout lacks the id.
    thumbnail = findViewById(R.id.thumbnail);
    badge = findViewById(R.id.badge);
  }
}
