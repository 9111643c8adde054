/*
 * Holds the views of the clean-page header, each found once in the inflated root. These are a
 * nested toolbar group, a Lottie animation, three text views and two plain views. The constructor
 * builds the toolbar group from the same root, so the toolbar ids are searched across the whole
 * header and not inside a separate included view.
 */
package app.cleanup.module.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import app.cleanup.module.R;
import com.airbnb.lottie.LottieAnimationView;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout cleanup_tencent_clean_header. */
public class HeaderBinding extends LayoutBinding {
  public final ToolbarLayout toolbarLayout;
  public final LottieAnimationView animationView;
  public final TextView sizeText;
  public final TextView hintView;
  public final TextView descText;
  public final View bgView;
  public final View statusView;

  /** The included toolbar layout. */
  public static class ToolbarLayout {
    public final Toolbar toolbar;
    public final View bgView;

    /**
     * Searches the root it is given, here the header root. An id that is not found leaves its
     * field null instead of failing.
     */
    ToolbarLayout(final View root) {
      this.toolbar = root.findViewById(R.id.toolbar);
      this.bgView = root.findViewById(R.id.tx_toolbar_bg);
    }
  }

  public HeaderBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.toolbarLayout = new ToolbarLayout(root);
    this.animationView = root.findViewById(R.id.tx_animation_view);
    this.sizeText = root.findViewById(R.id.tx_size_text);
    this.hintView = root.findViewById(R.id.tx_hint_view);
    this.descText = root.findViewById(R.id.tx_desc_text);
    this.bgView = root.findViewById(R.id.tx_bg_view);
    this.statusView = root.findViewById(R.id.tx_status_view);
  }

  /**
   * Wraps a header that is already inflated and passes null to the base as the binding component.
   */
  public static HeaderBinding bind(final View root) {
    return new HeaderBinding(null, root);
  }
}
