package app.cleanup.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.cleanup.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout cleanup_fragment_media_clean. */
public class CleanupFragmentCyleLorBinding extends LayoutBinding {
  public final RecyclerView recyclerView;
  public final TextView tvSelect;
  public final View btnSelectAll;

  public CleanupFragmentCyleLorBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.recyclerView = root.findViewById(R.id.recycler_view);
    this.tvSelect = root.findViewById(R.id.tv_select);
    this.btnSelectAll = root.findViewById(R.id.btn_select_all);
  }
}
