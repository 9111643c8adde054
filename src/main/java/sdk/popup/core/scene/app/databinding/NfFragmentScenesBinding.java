package sdk.popup.core.scene.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout nf_fragment_scenes. */
public class NfFragmentScenesBinding extends LayoutBinding {
  public final FrameLayout adContainer;
  public final FrameLayout fragmentLayer;
  public final FrameLayout fragmentContainer;
  public final View btnClose;
  public final View btnSkip;

  public NfFragmentScenesBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.adContainer = root.findViewById(R.id.ad_container);
    this.fragmentLayer = root.findViewById(R.id.fragment_layer);
    this.fragmentContainer = root.findViewById(R.id.fragment_container);
    this.btnClose = root.findViewById(R.id.btn_close);
    this.btnSkip = root.findViewById(R.id.btn_skip);
  }

  public static NfFragmentScenesBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    return new NfFragmentScenesBinding(null, inflater.inflate(R.layout.nf_fragment_scenes, root, attachToRoot));
  }
}
