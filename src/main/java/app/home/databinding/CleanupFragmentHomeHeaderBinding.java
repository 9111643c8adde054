package app.home.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout cleanup_fragment_home_header. */
public class CleanupFragmentHomeHeaderBinding extends LayoutBinding {
  public final ViewGroup layoutHeader;
  public final ToolbarLayout toolbarLayout;
  public final ImageView ivTopAction;
  public final ImageView ivShortcut;
  public final View flScanButton;
  public final View layoutNormal;
  public final View layoutResult;
  public final TextView tvSizeValue;
  public final TextView tvSizeUnit;
  public final TextView tvScanStatus;
  public final TextView tvDetail;
  public final TextView tvClean;

  /** The title bar. */
  public static class ToolbarLayout {
    public final View toolbarRoot;
    public final Toolbar toolbar;

    ToolbarLayout(final View root) {
      this.toolbarRoot = root.findViewById(R.id.toolbar_root);
      this.toolbar = root.findViewById(R.id.toolbar);
    }
  }

  // The same views under the names the header's state observer and layout listener use
  public View getIdleLayout() { return layoutNormal; }
  public View getScanLayout() { return layoutResult; }
  public ViewGroup getHeaderLayout() { return layoutHeader; }
  public TextView getTitleText() { return tvScanStatus; }
  public TextView getSubtitleText() { return tvDetail; }
  public TextView getSizeText() { return tvSizeValue; }
  public TextView getUnitText() { return tvSizeUnit; }
  public View getRotateLayout() { return flScanButton; }

  public CleanupFragmentHomeHeaderBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.layoutHeader = root.findViewById(R.id.layout_header);
    this.toolbarLayout = new ToolbarLayout(root);
    this.ivTopAction = root.findViewById(R.id.iv_top_action);
    this.ivShortcut = root.findViewById(R.id.iv_shortcut);
    this.flScanButton = root.findViewById(R.id.fl_scan_button);
    this.layoutNormal = root.findViewById(R.id.layout_normal);
    this.layoutResult = root.findViewById(R.id.layout_result);
    this.tvSizeValue = root.findViewById(R.id.tv_size_value);
    this.tvSizeUnit = root.findViewById(R.id.tv_size_unit);
    this.tvScanStatus = root.findViewById(R.id.tv_scan_status);
    this.tvDetail = root.findViewById(R.id.tv_detail);
    this.tvClean = root.findViewById(R.id.tv_clean);
  }
}
