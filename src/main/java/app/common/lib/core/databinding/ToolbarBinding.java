/*
 * Holds the toolbar's container, back button and user wallet view, each found once in the given
 * root when the binding is built.
 */
package app.common.lib.core.databinding;

import android.view.View;

import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;

import app.common.lib.core.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** Binding of libcommon_view_toolbar (header with back button and wallet). */
public class ToolbarBinding extends LayoutBinding {
  public final View container;
  public final View backButton;
  public final CommonUserWalletView userWallet;

  public ToolbarBinding(final Object component, final View root) {
    super(component, root);
    // Each lookup searches the whole toolbar root. An id that is absent leaves its field null.
    container = root.findViewById(R.id.container);
    backButton = root.findViewById(R.id.back_button);
    userWallet = root.findViewById(R.id.user_wallet);
  }
}
