/*
 * Gives the award dialog typed access to its views: the icon, the close view with its countdown,
 * the title, action, multiplier and amount texts and the ad container. The constructor finds each
 * view once by id, and inflate builds the layout and wraps the result with no binding component.
 */
package app.module.common.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** Binding of libcommon_dialog_vest_award (award dialog with the level multiplier and watch-video button). */
public class AwardDialogBinding extends LayoutBinding {
  public final ViewGroup rootLayout;
  public final View iconView;
  public final CountDownCloseView closeView;
  public final TextView titleView;
  public final TextView actionView;
  public final TextView multiplierText;
  public final TextView amountLabel;
  public final ViewGroup adContainer;

  public AwardDialogBinding(final Object component, final View root) {
    super(component, root);
    // The root is cast to ViewGroup, so the layout's root must be one or the cast throws.
    rootLayout = (ViewGroup) root;
    iconView = root.findViewById(R.id.icon_view);
    closeView = root.findViewById(R.id.close_view);
    titleView = root.findViewById(R.id.title_view);
    actionView = root.findViewById(R.id.action_view);
    multiplierText = root.findViewById(R.id.multiplier_text);
    amountLabel = root.findViewById(R.id.amount_label);
    // adContainer is typed as a ViewGroup so that an ad view can be added into it.
    adContainer = root.findViewById(R.id.ad_container);
  }

  public static AwardDialogBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attach) {
    return new AwardDialogBinding(null, inflater.inflate(R.layout.libcommon_dialog_vest_award, parent, attach));
  }
}
