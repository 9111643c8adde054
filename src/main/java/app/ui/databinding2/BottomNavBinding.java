/*
 * Concrete binding for the bottom-navigation layout. mapBindings fills a three-slot array, with
 * viewIdMap placing the pager in slot 1 and the tab view in slot 2, and the root layout in slot 0.
 * The constructor tags the root with this binding and schedules a rebind. With no variables or
 * observed fields, executeBindings only clears the dirty flags.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BottomNavBinding extends AbstractBottomNavBinding {
  public static final SparseIntArray viewIdMap;

  /**
   * Starts with every bit set; the constructor's invalidateAll lowers it to 1.
   */
  public long dirtyFlags = 0xffffffffffffffffL;

  public BottomNavBinding(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private BottomNavBinding(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
    this.rootLayout.setTag(null);
    // Stores this binding on the root view under the dataBinding id so it can be looked up from
    // the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts as a pending rebind.
        return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    // Reports every variable id as accepted without storing it.
    return true;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // No observed fields, so no change is ever reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(app.ui.ViewIds.pager, 1);
    viewIdMap.put(app.ui.ViewIds.bottom_tab, 2);
  }
}
