/*
 * The constructor looks up the container, the two images and the three text views by id once and
 * keeps them in final fields, and inflate builds the layout and wraps it.
 */
package app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout es_content_ad_view. */
public class EsContentAdViewBinding extends LayoutBinding {
  public final ViewGroup container;
  public final ImageView icon;
  public final ImageView image;
  public final TextView title;
  public final TextView subtitle;
  public final TextView caption;

  public EsContentAdViewBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    // findViewById gives null for an id that the inflated layout lacks, so each field holds
    // whatever the layout actually contains.
    this.container = root.findViewById(R.id.container);
    this.icon = root.findViewById(R.id.icon);
    this.image = root.findViewById(R.id.image);
    this.title = root.findViewById(R.id.title);
    this.subtitle = root.findViewById(R.id.subtitle);
    this.caption = root.findViewById(R.id.caption);
  }

  public static EsContentAdViewBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    // The binding component is null; root supplies layout params, and with attachToRoot the new
    // view is added to it.
    return new EsContentAdViewBinding(null, inflater.inflate(R.layout.es_content_ad_view, root, attachToRoot));
  }
}
