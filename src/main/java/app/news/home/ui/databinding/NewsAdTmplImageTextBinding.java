/*
 * Holds the image, title, caption and container views of an image-and-text ad template. inflate
 * builds the template and wraps it with a null binding component, while the constructor takes a
 * root inflated elsewhere. The ids match the media-picture template's, so one filling routine can
 * serve both.
 */
package app.news.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout news_ad_tmpl_image_text. */
public class NewsAdTmplImageTextBinding extends LayoutBinding {
  public final ImageView imageView;
  public final TextView titleView;
  public final ViewGroup containerView;
  public final TextView captionView;

  public NewsAdTmplImageTextBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.imageView = root.findViewById(R.id.nf_ad_image);
    this.titleView = root.findViewById(R.id.nf_ad_title);
    this.containerView = root.findViewById(R.id.nf_ad_container);
    this.captionView = root.findViewById(R.id.nf_ad_caption);
  }

  public static NewsAdTmplImageTextBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
    return new NewsAdTmplImageTextBinding(null, inflater.inflate(R.layout.news_ad_tmpl_image_text, root, attachToRoot));
  }
}
