/*
 * Concrete binding for a tab item layout. mapBindings fills five slots: 0 root layout, 1 icon, 2
 * text, 3 badge text, 4 badge view, with viewIdMap assigning slots 1 to 4. The constructor hands
 * slots 3, 4, 1 and 2 to the base as blurBadge, viewBadge, ivIcon and blurText, keeps slot 0
 * itself, tags the root with this binding and schedules a rebind. executeBindings only clears the
 * dirty flags.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTabBinding extends AbstractItemTabBinding {
  public static final SparseIntArray viewIdMap;

  /**
   * Held here because the base class has no root-layout field.
   */
  public final ConstraintLayout rootLayout;

  /**
   * All bits set until invalidateAll in the constructor sets it to 1.
   */
  public long dirtyFlags = 0xffffffffffffffffL;

  public ItemTabBinding(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private ItemTabBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
        // Nonzero means a rebind is still pending.
        return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    // Accepts any variable id and keeps nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole binding step; no view is updated.
      this.dirtyFlags = 0;
    }
  }

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(app.ui.ViewIds.item_tab_iv, 1);
    viewIdMap.put(app.ui.ViewIds.item_tab_tv, 2);
    viewIdMap.put(app.ui.ViewIds.item_tab_badge_tv, 3);
    viewIdMap.put(app.ui.ViewIds.item_tab_badge_view, 4);
  }
}
