/*
 * Binds the game push layout without holding any child views, and inflate builds the layout and
 * wraps its root.
 */
package core.module.feature.page.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout nf_fragment_game_push. */
public class NfFragmentGamePushBinding extends LayoutBinding {
  public NfFragmentGamePushBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
  }

  public static NfFragmentGamePushBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater returns the parent rather than the layout's root, so
    // the binding then wraps the parent. With a null parent, the root's layout_ attributes are
    // dropped.
    return new NfFragmentGamePushBinding(null, inflater.inflate(R.layout.nf_fragment_game_push, root, attachToRoot));
  }
}
