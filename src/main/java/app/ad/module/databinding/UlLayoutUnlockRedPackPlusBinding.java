/*
 * Binds the unlock red pack plus layout. inflate creates the views, and the constructor stores two
 * frame containers and a close image, each found by id.
 */
package app.ad.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout ul_layout_unlock_red_pack_plus. */
public class UlLayoutUnlockRedPackPlusBinding extends LayoutBinding {
  public final FrameLayout adContainer;
  public final FrameLayout extraAdContainer;
  public final ImageView closeView;

  public UlLayoutUnlockRedPackPlusBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    // findViewById returns null when an id is absent from the layout, so these fields can be null.
    this.adContainer = root.findViewById(R.id.ad_container);
    this.extraAdContainer = root.findViewById(R.id.extra_ad_container);
    this.closeView = root.findViewById(R.id.close_view);
  }

  public static UlLayoutUnlockRedPackPlusBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    // inflate always passes null as the binding component; the root argument and the attach flag
    // go straight to the inflater.
    return new UlLayoutUnlockRedPackPlusBinding(null,
        inflater.inflate(R.layout.ul_layout_unlock_red_pack_plus, root, attachToRoot));
  }
}
