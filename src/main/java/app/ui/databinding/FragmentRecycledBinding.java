/*
 * Binds layout cleanupx_fragment_recycled on top of ItemLayoutBinding, with every data-binding
 * hook stubbed out.
 */
package app.ui.databinding;

import android.view.View;

import net.qandroidxh.mffctsccl.R;

/** The binding of layout cleanupx_fragment_recycled. */
public class FragmentRecycledBinding extends ItemLayoutBinding {
  public FragmentRecycledBinding(final Object bindingComponent, final View root) {
    // Looks up icon, subtitle, recyclerView and footer on the given root, passing null for the
    // other view slots and 0 as the third argument.
    super(bindingComponent, root, 0, root.findViewById(R.id.icon), null, null, root.findViewById(R.id.subtitle),
        null, root.findViewById(R.id.recyclerView), root.findViewById(R.id.footer));
  }

  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
  /**
   * Returns false for every id, so no variable can be set on this binding.
   */
  @Override public boolean setVariable(final int variableId, final Object variable) { return false; }
  @Override protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) { return false; }
  @Override protected void executeBindings() {}
}
