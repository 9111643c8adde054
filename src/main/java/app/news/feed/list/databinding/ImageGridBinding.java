/*
 * Holds the views of a news item with three images, each looked up once by id in the constructor,
 * so callers set text and images through these fields without searching the tree again.
 */
package app.news.feed.list.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout news_item_news_image3. */
public class ImageGridBinding extends LayoutBinding {
  public final TextView nameText;
  public final TextView iconUrlText;
  public final LinearLayout tagsLayout;
  public final ImageView image1;
  public final ImageView image2;
  public final ImageView image3;

  public ImageGridBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    // findViewById gives null for any id the given root's tree lacks.
    this.nameText = root.findViewById(R.id.nf_name);
    this.iconUrlText = root.findViewById(R.id.nf_icon_url);
    this.tagsLayout = root.findViewById(R.id.nf_tags_layout);
    this.image1 = root.findViewById(R.id.nf_image1);
    this.image2 = root.findViewById(R.id.nf_image2);
    this.image3 = root.findViewById(R.id.nf_image3);
  }
}
