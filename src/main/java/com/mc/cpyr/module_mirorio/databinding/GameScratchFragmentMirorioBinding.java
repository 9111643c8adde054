/*
 * Finds the scratch page's background and wallet header by id, and wraps the toolbar view in its
 * own GameScratchToolbarBinding with the same component.
 */
package com.mc.cpyr.module_mirorio.databinding;

import android.view.View;
import android.view.ViewGroup;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;
import com.mc.cpyr.module_mirorio.R;

import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** Binding of game_scratch_fragment_mirorio (scratch card page). */
public class GameScratchFragmentMirorioBinding extends LayoutBinding {
  public final ViewGroup background;
  public final CommonHeaderToolbar wallet;
  public final GameScratchToolbarBinding toolbar;

  public GameScratchFragmentMirorioBinding(final Object component, final View root) {
    super(component, root);
    background = root.findViewById(R.id.background);
    wallet = root.findViewById(R.id.wallet);
    // The toolbar binding's lookups stay inside the toolbar view's subtree.
    toolbar = new GameScratchToolbarBinding(component, root.findViewById(R.id.toolbar));
  }
}
