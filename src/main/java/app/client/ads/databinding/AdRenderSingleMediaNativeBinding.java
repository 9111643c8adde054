/*
 * Holds the container and single image of the single-media native ad. They are found once in the
 * inflated root built by inflate.
 */
package app.client.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout ad_render_single_media_native. */
public class AdRenderSingleMediaNativeBinding extends LayoutBinding {
  public final FrameLayout adContainer;
  public final ImageView adImage;

  public AdRenderSingleMediaNativeBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.adContainer = root.findViewById(R.id.ad_container);
    this.adImage = root.findViewById(R.id.ad_image);
  }

  /**
   * Inflates into root and attaches when asked. With attachment the returned view is root, so
   * fields are searched from the parent.
   */
  public static AdRenderSingleMediaNativeBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    return new AdRenderSingleMediaNativeBinding(null, inflater.inflate(R.layout.ad_render_single_media_native, root, attachToRoot));
  }
}
