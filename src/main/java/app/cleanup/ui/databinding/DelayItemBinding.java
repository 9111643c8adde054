/*
 * Serves as the root layout of a delay row and finds its own icon, texts, progress view and value
 * text once inflation ends. Holders then read fields instead of searching the row.
 */
package app.cleanup.ui.databinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.qandroidxh.mffctsccl.R;

/** Root view of a delay row (scenes_item_host_delay): icon, name, delay label, progress and value. */
public class DelayItemBinding extends LinearLayout {
  public ImageView icon;
  public TextView Dispatcher2;
  public TextView CleanHost;
  public View progress;
  public TextView valueText;

  public DelayItemBinding(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    // This runs only after the children are inflated. Before it, every field is null, so the
    // constructor must not touch them.
    super.onFinishInflate();
    icon = findViewById(R.id.delay_icon);
    Dispatcher2 = findViewById(R.id.delay_name);
    CleanHost = findViewById(R.id.delay_label);
    progress = findViewById(R.id.delay_progress);
    // The value text comes from the tv_status id, unlike the other fields, which use delay_ ids.
    valueText = findViewById(R.id.tv_status);
  }
}
