package app.cleanup.main.databinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import net.qandroidxh.mffctsccl.R;

/** Root view of a tools row (cleanupx_tools_item_menu): its icon and its tag on a coloured ground. */
public class ToolsItemBinding extends FrameLayout {
  public ImageView ivIcon;
  public TextView tvTag;
  public View viewTagBg;

  public ToolsItemBinding(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ivIcon = findViewById(R.id.iv_icon);
    tvTag = findViewById(R.id.tv_tag);
    viewTagBg = findViewById(R.id.view_tag_bg);
  }
}
