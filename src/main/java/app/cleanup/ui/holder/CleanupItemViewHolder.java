package app.cleanup.ui.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.media.config.Setting;
import net.qandroidxh.mffctsccl.R;

/** Root view of a junk detail entry row (cleanup_item_junk_detail_child): icon, name, package, size, check box. */
public class CleanupItemViewHolder extends LinearLayout {
  public ImageView iconView;
  public TextView titleView;
  public TextView subtitleView;
  public TextView sizeView;
  public ImageView arrowView;

  public CleanupItemViewHolder(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    iconView = findViewById(R.id.junk_child_icon);
    titleView = findViewById(R.id.junk_child_title);
    subtitleView = findViewById(R.id.junk_child_subtitle);
    sizeView = findViewById(R.id.junk_child_size);
    arrowView = findViewById(R.id.junk_child_check);
  }

  /** Shows whether the entry is checked for cleaning. */
  public void bindItem(Setting info) {
    arrowView.setSelected(info.isChecked());
  }
}
