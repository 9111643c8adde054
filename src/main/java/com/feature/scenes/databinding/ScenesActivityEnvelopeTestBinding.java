/*
 * Binds the landing_container frame layout by id from the given root, after the base binding takes
 * that root and the binding component.
 */
package com.feature.scenes.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.feature.scenes.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

public class ScenesActivityEnvelopeTestBinding extends LayoutBinding {
  public final FrameLayout landingContainer;

  public ScenesActivityEnvelopeTestBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.landingContainer = root.findViewById(R.id.landing_container);
  }
}
