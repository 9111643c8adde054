/*
 * Binds the preview screen's pager and its back, delete and info buttons by id from one root; the
 * pager is the one the preview observer repositions after each list change.
 */
package com.cleanup.gallery.databinding;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout cleanupx_activity_preview. */
public class ActivityPreviewBinding extends LayoutBinding {
  public final ViewPager2 viewPager;
  public final View backButton;
  public final View deleteButton;
  public final View infoButton;

  public ActivityPreviewBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    // These ids come from the shared library's R, not a module R.
    this.viewPager = root.findViewById(R.id.viewPager);
    this.backButton = root.findViewById(R.id.backButton);
    this.deleteButton = root.findViewById(R.id.deleteButton);
    this.infoButton = root.findViewById(R.id.infoButton);
  }
}
