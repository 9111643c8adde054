/*
 * Binds the libcommon_dialog_award layout. The inflate method builds the tree, and the constructor
 * finds the container, count, close, gold, multiplier, action button and ad container views by id
 * once. Other classes in the award dialog reach these views through the final fields.
 */
package app.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

import app.award.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** Binding of libcommon_dialog_award (award dialog with the level multiplier). */
public class AwardDialogBinding extends LayoutBinding {
  public final ViewGroup containerView;
  public final TextView countView;
  public final View closeView;
  public final MySelfGoldView goldView;
  public final TextView goldTextView;
  public final TextView multiplierView;
  public final Button actionButton;
  public final ViewGroup adContainer;

  public AwardDialogBinding(final Object component, final View root) {
    super(component, root);
    containerView = root.findViewById(R.id.container_view);
    countView = root.findViewById(R.id.count_view);
    closeView = root.findViewById(R.id.close_view);
    goldView = root.findViewById(R.id.gold_view);
    goldTextView = root.findViewById(R.id.gold_text_view);
    multiplierView = root.findViewById(R.id.multiplier_view);
    actionButton = root.findViewById(R.id.action_button);
    adContainer = root.findViewById(R.id.ad_container);
  }

  /**
   * attach goes straight to LayoutInflater. With true, LayoutInflater returns parent, so parent
   * becomes the binding's root and all eight lookups search parent's whole tree.
   */
  public static AwardDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return new AwardDialogBinding(null, inflater.inflate(R.layout.libcommon_dialog_award, parent, attach));
  }
}
