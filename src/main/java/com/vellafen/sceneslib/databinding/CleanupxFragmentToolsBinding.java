package com.vellafen.sceneslib.databinding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout cleanupx_fragment_tools. */
public class CleanupxFragmentToolsBinding extends LayoutBinding {
  public final RecyclerView recyclerView;
  public final ToolbarLayout toolbarLayout;

  /** The included title bar. */
  public static class ToolbarLayout {
    public final View toolbarContainer;
    public final Toolbar toolbar;

    ToolbarLayout(final View root) {
      this.toolbarContainer = root.findViewById(R.id.toolbar_container);
      this.toolbar = root.findViewById(R.id.toolbar);
    }
  }

  public CleanupxFragmentToolsBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.recyclerView = root.findViewById(R.id.recycler_view);
    this.toolbarLayout = new ToolbarLayout(root);
  }
}
