/*
 * Binding for the junk detail page. It finds the list and the clean button in the inflated root
 * once, at construction.
 */
package com.app.cleanup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout cleanup_fragment_junk_detail. */
public class FragmentJunkDetailBinding extends LayoutBinding {
  public final RecyclerView recyclerView;
  public final TextView cleanButton;

  public FragmentJunkDetailBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    // findViewById returns null when the root lacks the id, and these final fields then stay null.
    this.recyclerView = root.findViewById(R.id.junk_detail_list);
    this.cleanButton = root.findViewById(R.id.junk_detail_clean);
  }
}
