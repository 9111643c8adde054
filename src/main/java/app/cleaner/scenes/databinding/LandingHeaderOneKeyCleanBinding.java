/*
 * Binds the one-key clean header with no child views; it only passes the root to LayoutBinding.
 */
package app.cleaner.scenes.databinding;

import android.view.View;

import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

public class LandingHeaderOneKeyCleanBinding extends LayoutBinding {
  public LandingHeaderOneKeyCleanBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
  }
}
