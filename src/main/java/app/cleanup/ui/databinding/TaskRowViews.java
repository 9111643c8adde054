/*
 * Serves as the root layout of a scene step row and finds its title and its failed and running
 * indicator views once inflation ends.
 */
package app.cleanup.ui.databinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.qandroidxh.mffctsccl.R;

/** Root view of a scene step row (scenes_item_task), holding its title and state indicators. */
public class TaskRowViews extends LinearLayout {
  public TextView title;
  public View failedIndicator;
  public View runningIndicator;

  public TaskRowViews(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    title = findViewById(R.id.task_title);
    // The two indicators are plain views. Their visibility, not their content, shows a step's
    // state.
    failedIndicator = findViewById(R.id.task_failed);
    runningIndicator = findViewById(R.id.task_running);
  }
}
