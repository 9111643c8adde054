/*
 * Finds the point page's list, count text and empty text once, by id, from the inflated root; a
 * view missing from the layout leaves its field null, since findViewById returns null.
 */
package app.module.cleanup.main.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout cleanup_fragment_point. */
public class FragmentPointBinding extends LayoutBinding {
  public final RecyclerView recyclerView;
  public final TextView countText;
  public final TextView emptyText;

  public FragmentPointBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.recyclerView = root.findViewById(R.id.recycler_view);
    this.countText = root.findViewById(R.id.count_text);
    this.emptyText = root.findViewById(R.id.empty_text);
  }
}
