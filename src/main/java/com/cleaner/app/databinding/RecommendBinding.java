/*
 * Binds the recommendation list of its layout by id; bind wraps an already inflated root with no
 * binding component.
 */
package com.cleaner.app.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.cleaner.app.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout cleanup_tx_reconmend. */
public class RecommendBinding extends LayoutBinding {
  public final RecyclerView recyclerView;

  public RecommendBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    // Null when the root holds no view with the recommend_list id.
    this.recyclerView = root.findViewById(R.id.recommend_list);
  }

  public static RecommendBinding bind(final View root) {
    return new RecommendBinding(null, root);
  }
}
