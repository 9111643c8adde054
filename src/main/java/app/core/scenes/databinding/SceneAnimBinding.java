/*
 * Holds the scenes animation page's views. The header's message and tip texts are looked up inside
 * the scenes_anim_header view. The title bar, progress text, Lottie view and task container are
 * found anywhere under the root. All lookups run once, in the constructor.
 */
package app.core.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;

import app.core.scenes.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

public class SceneAnimBinding extends LayoutBinding {
  public final Header header;
  public final TitleBar titleBar;
  public final TextView progressText;
  public final LottieAnimationView lottieView;
  public final View taskContainer;

  public SceneAnimBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    // A missing scenes_anim_header gives Header a null root, and Header's first findViewById then
    // throws a NullPointerException.
    this.header = new Header(root.findViewById(R.id.scenes_anim_header));
    this.titleBar = new TitleBar(root);
    this.progressText = root.findViewById(R.id.progress_text);
    this.lottieView = root.findViewById(R.id.lottie_view);
    this.taskContainer = root.findViewById(R.id.task_layout);
  }

  public static class Header {
    public final View root;
    public final TextView messageText;
    public final TextView tipText;

    Header(final View root) {
      this.root = root;
      this.messageText = root.findViewById(R.id.message_text);
      this.tipText = root.findViewById(R.id.tip_text);
    }
  }

  public static class TitleBar {
    public final View barLayout;
    public final Toolbar toolbar;

    TitleBar(final View root) {
      this.barLayout = root.findViewById(R.id.bar_layout);
      this.toolbar = root.findViewById(R.id.toolbar);
    }
  }
}
