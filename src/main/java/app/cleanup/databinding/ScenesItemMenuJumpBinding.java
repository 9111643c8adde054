/*
 * A LinearLayout row root that finds its icon, title and subtitle once inflation finishes and
 * stores whatever item bind is given.
 */
package app.cleanup.databinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.qandroidxh.mffctsccl.R;

/** Root view of a home tool row (scenes_item_menu_jump): icon, title, subtitle; holds the row's bound item. */
public class ScenesItemMenuJumpBinding extends LinearLayout {
  public ImageView icon;
  public TextView titleView;
  public TextView subtitle;
  /**
   * container is the row itself, set at construction.
   */
  public View container = this;
  public Object item;

  public ScenesItemMenuJumpBinding(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * bind only keeps the item; it changes no view.
   */
  public void bind(Object item) {
    this.item = item;
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    icon = findViewById(R.id.menu_icon);
    titleView = findViewById(R.id.menu_title);
    // subtitle is found under the menu_summary id.
    subtitle = findViewById(R.id.menu_summary);
  }
}
