package app.open.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout fragment_splash_ad. */
public class SecondTabFragment extends LayoutBinding {
  public final FrameLayout adContainer;
  public final View tabView;
  public final ImageView tabIcon;

  public SecondTabFragment(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.adContainer = root.findViewById(R.id.ad_container);
    this.tabView = root.findViewById(R.id.tab_view);
    this.tabIcon = root.findViewById(R.id.tab_icon);
  }

  public static SecondTabFragment inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    return new SecondTabFragment(null, inflater.inflate(R.layout.fragment_splash_ad, root, attachToRoot));
  }
}
