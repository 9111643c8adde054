package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.qandroidxh.mffctsccl.R;

/** The binding of layout cleanupx_fragment_recycled. */
public class FragmentRecycledBinding extends ItemLayoutBinding {
  public final LinearLayout emptyLayoutView;
  public final View progressView;
  public final View retryView;
  public final TextView countText;
  /** The select-all mark ({@link #icon}). */
  public final View removeIcon;

  public FragmentRecycledBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.icon), null, null, root.findViewById(R.id.subtitle),
        null, root.findViewById(R.id.recyclerView), root.findViewById(R.id.footer));
    emptyLayoutView = root.findViewById(R.id.empty_layout_view);
    progressView = root.findViewById(R.id.progress_view);
    retryView = root.findViewById(R.id.retry_view);
    countText = root.findViewById(R.id.count_text);
    removeIcon = icon;
  }

  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
  @Override public boolean setVariable(final int variableId, final Object variable) { return false; }
  @Override protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) { return false; }
  @Override protected void executeBindings() {}
}
