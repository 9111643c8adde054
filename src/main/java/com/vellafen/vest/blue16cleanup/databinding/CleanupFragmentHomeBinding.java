package com.vellafen.vest.blue16cleanup.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout cleanup_fragment_home. */
public class CleanupFragmentHomeBinding extends LayoutBinding {
  public final RecyclerView rvCleanup;
  public final RecyclerView rvHeader;
  public final RecyclerView rvScene;
  public final RecyclerView rvTool;

  public CleanupFragmentHomeBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.rvCleanup = root.findViewById(R.id.rv_cleanup);
    this.rvHeader = root.findViewById(R.id.rv_header);
    this.rvScene = root.findViewById(R.id.rv_scene);
    this.rvTool = root.findViewById(R.id.rv_tool);
  }
}
