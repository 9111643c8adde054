/*
 * Serves as the root layout of a home menu row and finds its icon, title and summary once
 * inflation ends. Both menu layouts must use the same three ids, or the missing fields stay null.
 */
package app.cleanup.ui.home.databinding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.qandroidxh.mffctsccl.R;

/** Root view of a home menu row (cleanup_item_menu_home, cleanup_item_menu_home_plus): icon, title, summary. */
public class MenuItemBinding extends LinearLayout {
  public ImageView icon;
  public TextView title;
  public TextView summary;

  public MenuItemBinding(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    icon = findViewById(R.id.menu_icon);
    title = findViewById(R.id.menu_title);
    summary = findViewById(R.id.menu_summary);
  }
}
