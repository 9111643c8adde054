/*
 * Keeps the news_item_news_ad layout's text labels, icon, image and select button in final fields,
 * each found once from the root.
 */
package app.main.feature.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout news_item_news_ad. */
public class NewsItemNewsAdBinding extends LayoutBinding {
  public final TextView nameText;
  public final ImageView iconView;
  public final ImageView groupImage;
  public final TextView colorText;
  /**
   * Typed as a TextView, so callers reach its text and click handling but not Button methods.
   */
  public final TextView selectButton;
  public final TextView bottomText;

  public NewsItemNewsAdBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    // Uses the same nf_name id as the news item binding's name field.
    this.nameText = root.findViewById(R.id.nf_name);
    this.iconView = root.findViewById(R.id.nf_icon_view);
    this.groupImage = root.findViewById(R.id.nf_group_image);
    this.colorText = root.findViewById(R.id.nf_color_text);
    this.selectButton = root.findViewById(R.id.nf_select_button);
    this.bottomText = root.findViewById(R.id.nf_bottom_text);
  }
}
