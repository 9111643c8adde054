/*
 * Binding for the splash screen. It finds its progress bar once, when the root view is passed in.
 */
package com.app.launcher.databinding;

import android.view.View;
import android.widget.ProgressBar;

import net.demo.app.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

public class ActivitySplashBinding extends LayoutBinding {
  public final ProgressBar progressBar;

  public ActivitySplashBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.progressBar = root.findViewById(R.id.progress_bar);
  }
}
