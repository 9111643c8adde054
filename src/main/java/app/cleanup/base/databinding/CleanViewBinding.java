/*
 * Looks up the junk container's views by id once, at construction, and keeps them as final fields;
 * bind wraps an already inflated root with no binding component.
 */
package app.cleanup.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.cleanup.base.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout cleanup_tx_junk_container. */
public class CleanViewBinding extends LayoutBinding {
  public final View arrowIcon;
  public final View expandToggle;
  public final RecyclerView expandedContent;
  public final RecyclerView categoryList;
  public final TextView titleView;
  /** The clean button: the same view as titleView. */
  public final TextView actionView;
  public final TextView sizeView;
  public final TextView totalView;
  public final LinearLayout listLayout;
  public final View perfectView;

  public CleanViewBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    // A missing id leaves its field null, while an id on a view of another type fails the cast
    // when assigned.
    this.arrowIcon = root.findViewById(R.id.tx_arrow_icon);
    this.expandToggle = root.findViewById(R.id.tx_expand_toggle);
    this.expandedContent = root.findViewById(R.id.tx_expanded_content);
    this.categoryList = root.findViewById(R.id.tx_category_list);
    this.titleView = root.findViewById(R.id.tx_title_view);
    // Must follow titleView's assignment, since Java rejects reading a final field before it is
    // set.
    this.actionView = titleView;
    this.sizeView = root.findViewById(R.id.tx_size_view);
    this.totalView = root.findViewById(R.id.tx_total_view);
    this.listLayout = root.findViewById(R.id.tx_list_layout);
    this.perfectView = root.findViewById(R.id.tx_perfect_view);
  }

  public static CleanViewBinding bind(final View root) {
    // The null binding component means the views come from root alone.
    return new CleanViewBinding(null, root);
  }
}
