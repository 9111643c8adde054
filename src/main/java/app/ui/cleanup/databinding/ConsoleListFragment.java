/*
 * Custom LinearLayout that looks up its child views once inflation finishes and exposes them as
 * public fields.
 */
package app.ui.cleanup.databinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.qandroidxh.mffctsccl.R;

/** Root view of a point row (cleanup_item_point), holding its icon, texts and fix button. */
public class ConsoleListFragment extends LinearLayout {
  public ImageView pointIcon;
  public TextView pointTitle;
  public TextView pointSummary;
  public View pointAction;

  public ConsoleListFragment(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // The fields stay null before this point, so they can't be read from the constructor; an id
    // absent from the children leaves its field null.
    pointIcon = findViewById(R.id.point_icon);
    pointTitle = findViewById(R.id.point_title);
    pointSummary = findViewById(R.id.point_summary);
    pointAction = findViewById(R.id.fixit_btn);
  }
}
