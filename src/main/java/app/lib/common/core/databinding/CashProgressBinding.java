/*
 * Finds the cash progress layout's two progress bars and its label once from the root, and keeps
 * one extra CashProgressLayout reference that callers set.
 */
package app.lib.common.core.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import app.lib.common.core.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** Binding of libcommon_layout_cash_progress (two-part withdraw progress with a moving amount label). */
public class CashProgressBinding extends LayoutBinding {
  public final ProgressBar firstProgressBar;
  public final ProgressBar secondProgressBar;
  public final TextView progressText;
  /**
   * Not looked up from root and not final; it is null until setLayout runs and is replaced on each
   * later call.
   */
  private CashProgressLayout layout;

  public CashProgressBinding(final Object component, final View root) {
    super(component, root);
    firstProgressBar = root.findViewById(R.id.first_progress_bar);
    secondProgressBar = root.findViewById(R.id.second_progress_bar);
    progressText = root.findViewById(R.id.progress_text);
  }

  /**
   * Returns null before setLayout.
   */
  public CashProgressLayout getLayout() {
    return layout;
  }

  public void setLayout(final CashProgressLayout layout) {
    this.layout = layout;
  }
}
