/*
 * Holds a page's title bar, tip, loading group, Lottie animation and size texts. The constructor
 * runs every findViewById once and groups related views into holder classes. TitleLayout and
 * TipLayout search the whole root, while LayoutLoading searches only inside the layout_loading
 * view.
 */
package app.core.scenes.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.airbnb.lottie.LottieAnimationView;
import app.core.scenes.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout scenes_fragment_junk. */
public class MediaItemBinding extends LayoutBinding {
  public final TitleLayout titleLayout;
  public final TipLayout tipLayout;
  public final LayoutLoading layoutLoading;
  public final LottieAnimationView lottieView;
  public final TextView sizeText;
  public final TextView unitText;
  public final TextView sizeLabel;

  public MediaItemBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.titleLayout = new TitleLayout(root);
    this.tipLayout = new TipLayout(root);
    // If layout_loading is missing, the null it returns makes LayoutLoading's lookup of tv_loading
    // throw a NullPointerException.
    this.layoutLoading = new LayoutLoading(root.findViewById(R.id.layout_loading));
    this.lottieView = root.findViewById(R.id.lottie_view);
    this.sizeText = root.findViewById(R.id.size_text);
    this.unitText = root.findViewById(R.id.unit_text);
    this.sizeLabel = root.findViewById(R.id.size_label);
  }

  public static class TitleLayout {
    public final View titleBackground;
    public final Toolbar toolbar;

    TitleLayout(final View root) {
      this.titleBackground = root.findViewById(R.id.title_background);
      this.toolbar = root.findViewById(R.id.toolbar);
    }
  }

  public static class TipLayout {
    public final TextView tipText;

    TipLayout(final View root) {
      this.tipText = root.findViewById(R.id.tip_text);
    }
  }

  public static class LayoutLoading {
    /**
     * Keeps the loading group's own view, the one that tvLoading was searched in.
     */
    public final View root;
    public final TextView tvLoading;

    LayoutLoading(final View root) {
      this.root = root;
      this.tvLoading = root.findViewById(R.id.tv_loading);
    }
  }
}
