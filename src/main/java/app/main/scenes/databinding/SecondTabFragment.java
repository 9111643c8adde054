/*
 * Gives a cool-down screen typed access to its views, each found once by id when the binding is
 * built over an inflated root. The title bar and toolbar are searched across the whole root, while
 * the tip and status texts are searched only inside the view with id tip_layout.
 */
package app.main.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** Binding of scenes_fragment_cool_down. */
public class SecondTabFragment extends LayoutBinding {
  public final LottieAnimationView lottieView;
  public final TextView countText;
  public final TitleLayout titleLayout;
  public final TipLayout tipLayout;

  public SecondTabFragment(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.lottieView = root.findViewById(R.id.lottie_view);
    this.countText = root.findViewById(R.id.count_text);
    this.titleLayout = new TitleLayout(root);
    // tip_layout must be in the layout, since TipLayout calls findViewById on the view it is
    // given, and the tip and status texts must sit below it.
    this.tipLayout = new TipLayout(root.findViewById(R.id.tip_layout));
  }

  public static class TitleLayout {
    public final View titleBar;
    public final Toolbar toolbar;

    TitleLayout(final View root) {
      this.titleBar = root.findViewById(R.id.bar_layout);
      this.toolbar = root.findViewById(R.id.toolbar);
    }
  }

  public static class TipLayout {
    public final View root;
    public final TextView tipText;
    public final TextView statusText;

    TipLayout(final View root) {
      this.root = root;
      this.tipText = root.findViewById(R.id.tip_text);
      this.statusText = root.findViewById(R.id.status_text);
    }
  }
}
