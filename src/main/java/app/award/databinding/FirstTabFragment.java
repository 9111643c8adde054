/*
 * Binds the libcommon_fragment_lottery_red_packet layout, finding its confirm button, close button
 * and count text by id once.
 */
package app.award.databinding;

import android.view.View;
import android.widget.TextView;

import app.award.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** Binding of libcommon_fragment_lottery_red_packet (red packet with its count). */
public class FirstTabFragment extends LayoutBinding {
  public final View btnConfirm;
  public final View btnClose;
  public final TextView tvCount;

  /**
   * Callers inflate the layout themselves and pass the root in.
   */
  public FirstTabFragment(final Object component, final View root) {
    super(component, root);
    btnConfirm = root.findViewById(R.id.btn_confirm);
    btnClose = root.findViewById(R.id.btn_close);
    tvCount = root.findViewById(R.id.tv_count);
  }
}
