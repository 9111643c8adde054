/*
 * Finds the news_item_news layout's three text views once from the root; each is null when its id
 * is missing.
 */
package app.main.feature.content.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout news_item_news. */
public class NewsItemBinding extends LayoutBinding {
  public final TextView name;
  public final TextView summary;
  /**
   * Typed as a TextView, so only text, not an image, can be set through it.
   */
  public final TextView iconUrl;

  public NewsItemBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.name = root.findViewById(R.id.nf_name);
    this.summary = root.findViewById(R.id.nf_summary);
    this.iconUrl = root.findViewById(R.id.nf_icon_url);
  }
}
