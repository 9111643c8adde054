package app.cleanup.ui.databinding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.qandroidxh.mffctsccl.R;

/** Root view of the home list footer (scenes_item_home_footer): one line of text. */
public class FooterItemViews extends FrameLayout {
  public TextView footerText;

  public FooterItemViews(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    footerText = findViewById(R.id.footer_text);
  }
}
