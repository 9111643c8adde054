/*
 * Resolves the cell's five child views by id once inflation finishes and exposes them as public
 * fields for the code that fills each item.
 */
package app.ui.databinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import net.qandroidxh.mffctsccl.R;

/** Root view of a recycle bin cell (cleanupx_item_recycled), holding its thumbnail, checkbox, age and badge. */
public class RecycledItemHolder extends FrameLayout {
  public ImageView thumbnail;
  public View selectArea;
  public View checkbox;
  public TextView sizeText;
  public View badge;

  public RecycledItemHolder(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Each lookup searches only this view's subtree; an id absent from the layout leaves its field
    // null.
    thumbnail = findViewById(R.id.thumbnail);
    selectArea = findViewById(R.id.select_area);
    checkbox = findViewById(R.id.checkbox);
    sizeText = findViewById(R.id.size_text);
    badge = findViewById(R.id.badge);
  }
}
