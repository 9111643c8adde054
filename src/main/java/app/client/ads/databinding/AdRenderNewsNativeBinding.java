/*
 * Holds the container, image, title and subtitle of the news-style native ad. They are found once
 * in the inflated root, and inflate is the entry point.
 */
package app.client.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout ad_render_news_native. */
public class AdRenderNewsNativeBinding extends LayoutBinding {
  public final FrameLayout adContainer;
  public final ImageView adImage;
  public final TextView adTitle;
  public final TextView adSubtitle;

  public AdRenderNewsNativeBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.adContainer = root.findViewById(R.id.ad_container);
    this.adImage = root.findViewById(R.id.ad_image);
    this.adTitle = root.findViewById(R.id.ad_title);
    this.adSubtitle = root.findViewById(R.id.ad_subtitle);
  }

  /**
   * Inflates into root, and attaches there when attachToRoot is true. In that case LayoutInflater
   * returns root, and fields are looked up below it.
   */
  public static AdRenderNewsNativeBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    return new AdRenderNewsNativeBinding(null, inflater.inflate(R.layout.ad_render_news_native, root, attachToRoot));
  }
}
