/*
 * Keeps the ad dialog's container, progress view, ad frame and close button, each found once from
 * the root; inflate builds the layout and the binding together.
 */
package app.lifecycle.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout open_dialog_ad. */
public class OpenDialogAdBinding extends LayoutBinding {
  public final FrameLayout adContainer;
  public final ProgressBar progressView;
  public final FrameLayout adView;
  public final ImageView closeButton;

  public OpenDialogAdBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.adContainer = root.findViewById(R.id.ad_container);
    this.progressView = root.findViewById(R.id.progress_view);
    this.adView = root.findViewById(R.id.ad_view);
    this.closeButton = root.findViewById(R.id.close_button);
  }

  /**
   * Inflates open_dialog_ad with a null component; with attachToRoot true and a non-null root,
   * LayoutInflater returns root itself, so the four lookups search the parent's whole tree.
   */
  public static OpenDialogAdBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    return new OpenDialogAdBinding(null, inflater.inflate(R.layout.open_dialog_ad, root, attachToRoot));
  }
}
