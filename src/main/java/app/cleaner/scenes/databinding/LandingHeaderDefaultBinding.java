/*
 * Holds the default landing header's size and scanning-path text views, found by id when
 * constructed.
 */
package app.cleaner.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import app.cleaner.scenes.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

public class LandingHeaderDefaultBinding extends LayoutBinding {
  public final TextView tvCleanSize;
  public final TextView tvScaningPath;

  public LandingHeaderDefaultBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    // A missing id leaves its final field null; nothing checks for it here.
    this.tvCleanSize = root.findViewById(R.id.tv_clean_size);
    this.tvScaningPath = root.findViewById(R.id.tv_scaning_path);
  }
}
