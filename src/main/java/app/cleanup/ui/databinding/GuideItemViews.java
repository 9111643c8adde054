/*
 * Serves as the root layout of a recommended scene row and finds its icon, title, subtitle and
 * button text once its children are inflated.
 */
package app.cleanup.ui.databinding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.qandroidxh.mffctsccl.R;

/** Root view of a recommended scene row (scenes_item_landing_guide): its icon, texts and button. */
public class GuideItemViews extends LinearLayout {
  public ImageView imageView;
  public TextView titleView;
  public TextView subtitleView;
  public TextView button;

  public GuideItemViews(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    // The children exist only from this point on. Until this call returns, every field is null, so
    // binding code must run after inflation.
    super.onFinishInflate();
    imageView = findViewById(R.id.guide_icon);
    titleView = findViewById(R.id.guide_title);
    subtitleView = findViewById(R.id.guide_subtitle);
    button = findViewById(R.id.guide_button);
  }
}
