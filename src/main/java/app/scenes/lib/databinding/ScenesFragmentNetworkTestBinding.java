/*
 * Looks up the network-test layout's views once, in the constructor, and keeps them in public
 * fields. Grouped views sit in three nested holders that search the same root. Each field holds
 * whatever findViewById returns, so a view missing from the layout leaves its field null.
 */
package app.scenes.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** Binding of scenes_fragment_network_test. */
public class ScenesFragmentNetworkTestBinding extends LayoutBinding {
  public final LottieAnimationView lottieView;
  public final TextView tvNetworkState;
  public final TextView tvSpeed;
  public final TextView tvTitle;
  public final View taskContainer;
  public final LabelLayout labelLayout;
  public final ToolbarLayout toolbarLayout;
  public final TipBinding tipBinding;

  public ScenesFragmentNetworkTestBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.lottieView = root.findViewById(R.id.lottie_view);
    this.tvNetworkState = root.findViewById(R.id.tv_network_state);
    this.tvSpeed = root.findViewById(R.id.tv_speed);
    this.tvTitle = root.findViewById(R.id.tv_title);
    this.taskContainer = root.findViewById(R.id.task_container);
    // The holders search the whole root rather than a sub-view, so each ID resolves to its first
    // match anywhere in the layout.
    this.labelLayout = new LabelLayout(root);
    this.toolbarLayout = new ToolbarLayout(root);
    this.tipBinding = new TipBinding(root);
  }

  public static class LabelLayout {
    public final TextView tvLabel;

    LabelLayout(final View root) {
      this.tvLabel = root.findViewById(R.id.tv_label);
    }
  }

  public static class ToolbarLayout {
    public final View backgroundView;
    public final Toolbar toolbar;

    ToolbarLayout(final View root) {
      // The bar_layout view is kept as a plain View.
      this.backgroundView = root.findViewById(R.id.bar_layout);
      this.toolbar = root.findViewById(R.id.toolbar);
    }
  }

  public static class TipBinding {
    public final View tipLayout;
    public final TextView tipText;

    /**
     * Package-private, so only code in this package, such as the outer binding, builds these
     * holders.
     */
    TipBinding(final View root) {
      this.tipLayout = root.findViewById(R.id.tip_layout);
      this.tipText = root.findViewById(R.id.tip_text);
    }
  }
}
