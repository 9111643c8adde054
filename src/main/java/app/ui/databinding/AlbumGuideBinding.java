/*
 * Holds final references to the guide dialog's buttons, texts, Lottie animation view and two group
 * views, each found by id under the given root in the constructor.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout cleanupx_dialog_album_guide. */
public class AlbumGuideBinding extends LayoutBinding {
  public final View btnNext;
  public final View btnSwitch;
  public final View btnBack;
  public final TextView tvTitle;
  public final TextView tvTip;
  public final LottieAnimationView lottieGuide;
  /**
   * groupDone and groupAnimation are plain Views, so callers can use only View methods on them,
   * such as visibility.
   */
  public final View groupDone;
  public final View groupAnimation;

  public AlbumGuideBinding(final Object bindingComponent, final View root) {
    // Any id missing from root leaves its field null.
    super(bindingComponent, root);
    this.btnNext = root.findViewById(R.id.btn_next);
    this.btnSwitch = root.findViewById(R.id.btn_switch);
    this.btnBack = root.findViewById(R.id.btn_back);
    this.tvTitle = root.findViewById(R.id.tv_title);
    this.tvTip = root.findViewById(R.id.tv_tip);
    this.lottieGuide = root.findViewById(R.id.lottie_guide);
    this.groupDone = root.findViewById(R.id.group_done);
    this.groupAnimation = root.findViewById(R.id.group_animation);
  }
}
