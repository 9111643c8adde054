/*
 * Finds the tab strip, pager and two buttons by id. primaryAction and secondaryAction are the same
 * view objects as confirmButton and cleanButton, not copies.
 */
package com.media.cleanup.databinding;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.media.cleanup.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout cleanup_fragment_video_clean: the delete and save buttons are the action views. */
public class CleanupFragmentVideoCleanBinding extends LayoutBinding {
  public final TabLayout tabLayout;
  public final ViewPager viewPager;
  public final View confirmButton;
  public final View cleanButton;
  public final View primaryAction;
  public final View secondaryAction;

  public CleanupFragmentVideoCleanBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.tabLayout = root.findViewById(R.id.tabLayout);
    this.viewPager = root.findViewById(R.id.viewPager);
    this.confirmButton = root.findViewById(R.id.confirm_button);
    this.cleanButton = root.findViewById(R.id.clean_button);
    // These aliases must be set after the buttons are found, or they would hold null.
    this.primaryAction = confirmButton;
    this.secondaryAction = cleanButton;
  }
}
