/*
 * Finds the red-packet dialog's views by id once, when the binding is built, and keeps them as
 * final fields for the dialog's code to fill and wire up. inflate builds the layout and wraps the
 * returned view with no binding component.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** Binding of libcommon_dialog_red_packet (red-packet award dialog). */
public class LibcommonDialogRedPacketBinding extends LayoutBinding {
  public final TextView tvAmount;
  public final TextView tvMoney;
  public final TextView tvMax;
  public final TextView btnAction;
  public final View closeView;
  public final CashProgressLayout cashProgress;

  public LibcommonDialogRedPacketBinding(final Object component, final View root) {
    super(component, root);
    tvAmount = root.findViewById(R.id.tv_amount);
    tvMoney = root.findViewById(R.id.tv_money);
    tvMax = root.findViewById(R.id.tv_max);
    btnAction = root.findViewById(R.id.btn_action);
    closeView = root.findViewById(R.id.close_view);
    cashProgress = root.findViewById(R.id.cash_progress);
  }

  public static LibcommonDialogRedPacketBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attach) {
    // When attach is true, LayoutInflater returns parent instead of the new layout, so the field
    // lookups then search all of parent.
    return new LibcommonDialogRedPacketBinding(null, inflater.inflate(R.layout.libcommon_dialog_red_packet, parent, attach));
  }
}
