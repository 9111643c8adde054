/*
 * Holds the withdraw dialog's amount, description, withdraw button, close view and cash progress
 * layout. Each is found once in the root. inflate creates the binding through DataBindingUtil
 * instead of through this constructor.
 */
package app.common.lib.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import app.common.lib.core.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** Binding of libcommon_dialog_withdraw_cash (withdraw dialog). */
public class LibcommonDialogWithdrawCashBinding extends LayoutBinding {
  public final TextView tvAmount;
  public final TextView tvDescription;
  public final TextView btnWithdraw;
  public final View ivClose;
  public final CashProgressLayout progressView;

  public LibcommonDialogWithdrawCashBinding(final Object component, final View root) {
    super(component, root);
    tvAmount = root.findViewById(R.id.tv_amount);
    tvDescription = root.findViewById(R.id.tv_description);
    btnWithdraw = root.findViewById(R.id.btn_withdraw);
    ivClose = root.findViewById(R.id.iv_close);
    progressView = root.findViewById(R.id.progress_view);
  }

  /**
   * DataBindingUtil builds and returns the binding registered for this layout, and this method
   * hands it back as this class. With attach true, the dialog view is added to the parent.
   */
  public static LibcommonDialogWithdrawCashBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_withdraw_cash, parent, attach);
  }
}
