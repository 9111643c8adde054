/*
 * Holds the ad mark, thumbnail, check image and size text of a media child row. They are found
 * once in the inflated row root, so a list can rebind them cheaply.
 */
package app.cleanup.res.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.cleanup.res.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout cleanup_item_media_child. */
public class MediaItemBinding extends LayoutBinding {
  public final ImageView imgAd;
  public final ImageView thumbnail;
  public final ImageView checkBox;
  public final TextView tvSize;

  public MediaItemBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.imgAd = root.findViewById(R.id.img_ad);
    this.thumbnail = root.findViewById(R.id.thumbnail);
    this.checkBox = root.findViewById(R.id.check_box);
    this.tvSize = root.findViewById(R.id.tv_size);
  }

  /**
   * Wraps an already inflated child row and passes null as the binding component. A field is null
   * if the row lacks its id.
   */
  public static MediaItemBinding bind(final View root) {
    return new MediaItemBinding(null, root);
  }
}
