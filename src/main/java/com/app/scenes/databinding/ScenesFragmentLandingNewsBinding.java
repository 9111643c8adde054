/*
 * Binding of the landing news page. It collects the toolbar pair and the two frame containers from
 * the root once, at construction.
 */
package com.app.scenes.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.app.scenes.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

public class ScenesFragmentLandingNewsBinding extends LayoutBinding {
  public final ToolbarLayout toolbarLayout;
  public final FrameLayout dialogContainer;
  public final FrameLayout landingContainer;

  public ScenesFragmentLandingNewsBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.toolbarLayout = new ToolbarLayout(root);
    this.dialogContainer = root.findViewById(R.id.dialog_container);
    this.landingContainer = root.findViewById(R.id.landing_container);
  }

  /**
   * Groups the toolbar and its background view. Both are looked up in the same root as the outer
   * binding, so a missing id leaves that field null.
   */
  public static class ToolbarLayout {
    public final View toolbarBackground;
    public final Toolbar toolbar;

    ToolbarLayout(final View root) {
      this.toolbarBackground = root.findViewById(R.id.bar_layout);
      this.toolbar = root.findViewById(R.id.toolbar);
    }
  }
}
