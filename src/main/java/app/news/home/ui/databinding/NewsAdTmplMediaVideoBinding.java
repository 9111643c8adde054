/*
 * Holds the image, title and container views of the media-video ad template, which, unlike the
 * picture template, has no caption; inflate builds the layout and passes it to the constructor
 * with a null binding component.
 */
package app.news.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout news_ad_tmpl_media_video. */
public class NewsAdTmplMediaVideoBinding extends LayoutBinding {
  public final ImageView imageView;
  public final TextView titleView;
  public final ViewGroup containerView;

  public NewsAdTmplMediaVideoBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.imageView = root.findViewById(R.id.nf_ad_image);
    this.titleView = root.findViewById(R.id.nf_ad_title);
    this.containerView = root.findViewById(R.id.nf_ad_container);
  }

  /**
   * Giving a parent lets the layout's root take layout params from it even when it is not
   * attached.
   */
  public static NewsAdTmplMediaVideoBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
    return new NewsAdTmplMediaVideoBinding(null, inflater.inflate(R.layout.news_ad_tmpl_media_video, root, attachToRoot));
  }
}
