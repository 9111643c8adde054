/*
 * A LinearLayout used as a menu row root that finds its icon, title and summary children once
 * inflation ends.
 */
package app.cleanup.databinding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.qandroidxh.mffctsccl.R;

/** Root view of a cleanup menu row (cleanup_item_menu_chara, cleanup_item_menu_header): icon, title, summary. */
public class CleanupMenuHolder extends LinearLayout {
  public ImageView imageView;
  public TextView titleView;
  public TextView summaryView;

  public CleanupMenuHolder(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    imageView = findViewById(R.id.menu_icon);
    titleView = findViewById(R.id.menu_title);
    summaryView = findViewById(R.id.menu_summary);
  }
}
