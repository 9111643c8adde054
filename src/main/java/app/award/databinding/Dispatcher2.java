/*
 * Binds the libcommon_fragment_gift_big_dialog layout. The inflate method builds the tree, and the
 * constructor looks up the content group, close button, gold view, gold text, countdown button,
 * receive button and ad container by id once. The gift dialog code then works on these final
 * fields.
 */
package app.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

import app.award.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** Binding of libcommon_fragment_gift_big_dialog (big gift dialog). */
public class Dispatcher2 extends LayoutBinding {
  public final ViewGroup clContent;
  public final View closeButton;
  public final MySelfGoldView goldView;
  public final TextView goldText;
  /**
   * countdownButton is typed TextView, so the view at countdown_button can be any TextView
   * subclass, a Button included.
   */
  public final TextView countdownButton;
  public final View btnReceive;
  public final ViewGroup adContainer;

  public Dispatcher2(final Object component, final View root) {
    super(component, root);
    clContent = root.findViewById(R.id.cl_content);
    closeButton = root.findViewById(R.id.close_button);
    goldView = root.findViewById(R.id.gold_view);
    goldText = root.findViewById(R.id.gold_text);
    countdownButton = root.findViewById(R.id.countdown_button);
    btnReceive = root.findViewById(R.id.btn_receive);
    adContainer = root.findViewById(R.id.ad_container);
  }

  /**
   * attach is passed to LayoutInflater unchanged. When it is true, parent comes back as the root,
   * and the lookups run over parent's tree.
   */
  public static Dispatcher2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return new Dispatcher2(null, inflater.inflate(R.layout.libcommon_fragment_gift_big_dialog, parent, attach));
  }
}
