/*
 * Holds the landing report header's text, action group and icon views, found by id in the scenes
 * module's R when the binding is constructed. Callers build it from a root they have already
 * inflated.
 */
package app.feature.scenes.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.feature.scenes.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/**
 * Field names follow the layout ids. tvWarnAction is a ViewGroup, not a TextView, despite its
 * prefix.
 */
public class LandingHeaderReportBinding extends LayoutBinding {
  public final TextView tvNum;
  public final TextView tvTitle;
  public final TextView tvUseTime;
  public final TextView tvUseTimeArv;
  public final TextView tvTimeMid;
  public final TextView tvTimeTop;
  public final TextView tvTimeMin;
  public final TextView tvScore;
  public final ViewGroup tvWarnAction;
  public final TextView tvActionName;
  public final ImageView ivAction;

  /**
   * bindingComponent goes only to the base class. Any id absent from the root tree leaves its
   * field null.
   */
  public LandingHeaderReportBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.tvNum = root.findViewById(R.id.tv_num);
    this.tvTitle = root.findViewById(R.id.tv_title);
    this.tvUseTime = root.findViewById(R.id.tv_use_time);
    this.tvUseTimeArv = root.findViewById(R.id.tv_use_time_arv);
    this.tvTimeMid = root.findViewById(R.id.tv_time_mid);
    this.tvTimeTop = root.findViewById(R.id.tv_time_top);
    this.tvTimeMin = root.findViewById(R.id.tv_time_min);
    this.tvScore = root.findViewById(R.id.tv_score);
    this.tvWarnAction = root.findViewById(R.id.tv_warn_action);
    this.tvActionName = root.findViewById(R.id.tv_action_name);
    this.ivAction = root.findViewById(R.id.iv_action);
  }
}
