package app.cleanup.ui.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.media.config.Playlist;
import net.qandroidxh.mffctsccl.R;

/** Root view of a junk detail group row (cleanup_item_junk_detail_parent): type name, size, open arrow. */
public class JunkParentViewHolder extends LinearLayout {
  public TextView nameView;
  public TextView titleView;
  public ImageView expandIcon;

  public JunkParentViewHolder(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    nameView = findViewById(R.id.junk_parent_name);
    titleView = findViewById(R.id.junk_parent_size);
    expandIcon = findViewById(R.id.junk_parent_arrow);
  }

  /** Shows the group's name and, when the group says so, its open arrow. */
  public void bindItem(Playlist folder) {
    nameView.setText(folder.title);
    expandIcon.setVisibility(folder.visible ? View.VISIBLE : View.GONE);
  }
}
