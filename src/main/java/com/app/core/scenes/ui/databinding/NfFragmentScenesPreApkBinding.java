package com.app.core.scenes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout nf_fragment_scenes_pre_apk. */
public class NfFragmentScenesPreApkBinding extends LayoutBinding {
  public final FrameLayout rootView;
  public final TextView tvTitle;
  public final TextView tvDesc;
  public final RecyclerView rvApps;
  public final Button btnAction;

  public NfFragmentScenesPreApkBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.rootView = root.findViewById(R.id.root_view);
    this.tvTitle = root.findViewById(R.id.tv_title);
    this.tvDesc = root.findViewById(R.id.tv_desc);
    this.rvApps = root.findViewById(R.id.rv_apps);
    this.btnAction = root.findViewById(R.id.btn_action);
  }

  public static NfFragmentScenesPreApkBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    return new NfFragmentScenesPreApkBinding(null,
        inflater.inflate(R.layout.nf_fragment_scenes_pre_apk, root, attachToRoot));
  }
}
