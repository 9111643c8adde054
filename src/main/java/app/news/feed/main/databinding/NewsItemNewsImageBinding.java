/*
 * Holds the title, subtitle and cover views of an image news item, found once by id at
 * construction; the video item uses the same three ids, so code can fill either the same way.
 */
package app.news.feed.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout news_item_news_image. */
public class NewsItemNewsImageBinding extends LayoutBinding {
  public final TextView tvTitle;
  public final TextView tvSubtitle;
  public final ImageView ivCover;

  public NewsItemNewsImageBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.tvTitle = root.findViewById(R.id.nf_tv_title);
    this.tvSubtitle = root.findViewById(R.id.nf_tv_subtitle);
    this.ivCover = root.findViewById(R.id.nf_iv_cover);
  }
}
