/*
 * Holds the image, title, caption and container views of a media ad; inflate builds the layout and
 * wraps it, while the constructor wraps a root inflated elsewhere.
 */
package app.news.feed.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout media_ad. */
public class MediaAdBinding extends LayoutBinding {
  public final ImageView image;
  public final TextView title;
  public final ViewGroup container;
  public final TextView caption;

  public MediaAdBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.image = root.findViewById(R.id.nf_ad_image);
    this.title = root.findViewById(R.id.nf_ad_title);
    this.container = root.findViewById(R.id.nf_ad_container);
    this.caption = root.findViewById(R.id.nf_ad_caption);
  }

  public static MediaAdBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
    // With attachToRoot true and a parent given, inflate returns the parent, so the lookups search
    // the parent's whole tree, which now holds the new layout.
    return new MediaAdBinding(null, inflater.inflate(R.layout.media_ad, root, attachToRoot));
  }
}
