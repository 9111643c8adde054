/*
 * Binds the libcommon_fragment_lottery_red_packet_suc layout by finding its gold view, gold text,
 * close and confirm buttons and countdown text by id once.
 */
package app.award.databinding;

import android.view.View;
import android.widget.TextView;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

import app.award.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** Binding of libcommon_fragment_lottery_red_packet_suc (gold reward dialog). */
public class Dispatcher3 extends LayoutBinding {
  public final MySelfGoldView goldView;
  public final TextView tvGold;
  public final View btnClose;
  public final View btnConfirm;
  public final TextView countdownText;

  /**
   * Has no inflate helper, so callers inflate the layout themselves and pass its root and binding
   * component here.
   */
  public Dispatcher3(final Object component, final View root) {
    super(component, root);
    goldView = root.findViewById(R.id.gold_view);
    tvGold = root.findViewById(R.id.tv_gold);
    btnClose = root.findViewById(R.id.btn_close);
    btnConfirm = root.findViewById(R.id.btn_confirm);
    countdownText = root.findViewById(R.id.countdown_text);
  }
}
