package app.common.lib.core.databinding;

import android.view.View;
import android.widget.TextView;

import app.common.lib.core.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** Binding of libcommon_view_user_wallet (the wallet's gold text on a coloured pill). */
public class UserWalletBinding extends LayoutBinding {
  public final View container;
  public final TextView goldText;

  public UserWalletBinding(final Object component, final View root) {
    super(component, root);
    container = root.findViewById(R.id.container);
    goldText = root.findViewById(R.id.gold_text);
  }
}
