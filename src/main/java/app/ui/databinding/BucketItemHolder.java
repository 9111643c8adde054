/*
 * Finds the cell's five child views once its layout is inflated and keeps them in public fields
 * for whatever code fills the cell.
 */
package app.ui.databinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import net.qandroidxh.mffctsccl.R;

/** Root view of an album cell (cleanupx_item_bucket). */
public class BucketItemHolder extends FrameLayout {
  public View emptyView;
  public View imageContainer;
  public ImageView imageView;
  public TextView titleView;
  public View badgeView;

  public BucketItemHolder(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // These lookups run after super.onFinishInflate, once the children exist; before that call
    // every field is null.
    emptyView = findViewById(R.id.empty_view);
    imageContainer = findViewById(R.id.image_container);
    imageView = findViewById(R.id.image_view);
    titleView = findViewById(R.id.title_view);
    badgeView = findViewById(R.id.badge_view);
  }
}
