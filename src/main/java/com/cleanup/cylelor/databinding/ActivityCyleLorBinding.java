/*
 * Binds a screen's toolbar, reached through a nested holder for the included toolbar layout, and a
 * right-hand button, both found by id under one root.
 */
package com.cleanup.cylelor.databinding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;

import com.cleanup.cylelor.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout cleanup_activity_media_clean. */
public class ActivityCyleLorBinding extends LayoutBinding {
  public final ToolbarLayout toolbarLayout;
  public final View rightButton;

  /** The included toolbar layout. */
  public static class ToolbarLayout {
    public final Toolbar toolbar;

    ToolbarLayout(final View root) {
      this.toolbar = root.findViewById(R.id.toolbar);
    }
  }

  public ActivityCyleLorBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    // The holder searches the same root, because findViewById also finds views inside an included
    // layout.
    this.toolbarLayout = new ToolbarLayout(root);
    this.rightButton = root.findViewById(R.id.right_button);
  }
}
