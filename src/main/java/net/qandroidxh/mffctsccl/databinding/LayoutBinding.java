/*
 * Gives binding classes a base whose binding hooks all do nothing, so rebinding, pending checks,
 * and variable or field changes never trigger work.
 */
package net.qandroidxh.mffctsccl.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the hand-written bindings of layouts that bind no variables: the views only. */
public abstract class LayoutBinding extends ViewDataBinding {
  protected LayoutBinding(final Object bindingComponent, final View root) {
    // The last argument says no local fields are observed, which is why onFieldChange never has
    // anything to report.
    super(bindingComponent, root, 0);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
