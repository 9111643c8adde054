/*
 * Binds the money-task dialog layout. inflate builds the view from libcommon_dialog_money_task,
 * and the constructor looks up each child view by id once and keeps it in a public final field for
 * the dialog code to read.
 */
package app.common.library.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** Binding of libcommon_dialog_money_task (money-task dialog: watch a video for more). */
public class DialogMoneyTaskBinding extends LayoutBinding {
  public final ViewGroup rootLayout;
  public final TextView moneyText;
  public final TextView tipText;
  public final TextView actionButton;
  public final View closeView;
  public final CashProgressLayout progressLayout;

  public DialogMoneyTaskBinding(final Object component, final View root) {
    super(component, root);
    // The cast assumes the layout's root is a ViewGroup; any other root type throws
    // ClassCastException here.
    rootLayout = (ViewGroup) root;
    moneyText = root.findViewById(R.id.money_text);
    tipText = root.findViewById(R.id.tip_text);
    actionButton = root.findViewById(R.id.action_button);
    closeView = root.findViewById(R.id.close_view);
    progressLayout = root.findViewById(R.id.progress_layout);
  }

  /**
   * When attach is true, LayoutInflater returns parent itself, so root and rootLayout are then the
   * parent and the ids are looked up below it.
   */
  public static DialogMoneyTaskBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attach) {
    return new DialogMoneyTaskBinding(null, inflater.inflate(R.layout.libcommon_dialog_money_task, parent, attach));
  }
}
