package app.cleanup.base.databinding;

import android.view.View;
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

  public CleanViewBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.arrowIcon = root.findViewById(R.id.tx_arrow_icon);
    this.expandToggle = root.findViewById(R.id.tx_expand_toggle);
    this.expandedContent = root.findViewById(R.id.tx_expanded_content);
    this.categoryList = root.findViewById(R.id.tx_category_list);
    this.titleView = root.findViewById(R.id.tx_title_view);
  }

  public static CleanViewBinding bind(final View root) {
    return new CleanViewBinding(null, root);
  }
}
