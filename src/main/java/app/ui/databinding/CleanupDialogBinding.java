/*
 * Wraps layout cleanupx_dialog_recycled_confirm: inflate builds the view tree, and the constructor
 * looks up each named child once so callers reach the buttons, texts and ad slot through final
 * fields. An id missing from the layout leaves its field null.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout cleanupx_dialog_recycled_confirm. */
public class CleanupDialogBinding extends LayoutBinding {
  public final View primaryLayout;
  public final View secondaryLayout;
  public final View closeButton;
  public final View deleteButton;
  public final View cancelButton;
  public final TextView titleText;
  public final TextView deleteText;
  public final TextView messageText;
  public final TextView subMessageText;
  public final FrameLayout adContainer;

  /**
   * Takes an already inflated root; bindingComponent goes straight to LayoutBinding, and inflate
   * always passes null for it.
   */
  public CleanupDialogBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.primaryLayout = root.findViewById(R.id.primary_layout);
    this.secondaryLayout = root.findViewById(R.id.secondary_layout);
    this.closeButton = root.findViewById(R.id.close_button);
    this.deleteButton = root.findViewById(R.id.delete_button);
    this.cancelButton = root.findViewById(R.id.cancel_button);
    this.titleText = root.findViewById(R.id.title_text);
    this.deleteText = root.findViewById(R.id.delete_text);
    this.messageText = root.findViewById(R.id.message_text);
    this.subMessageText = root.findViewById(R.id.sub_message_text);
    this.adContainer = root.findViewById(R.id.ad_container);
  }

  /**
   * Same arguments as LayoutInflater.inflate: with attachToRoot true and a non-null root, inflate
   * returns root itself, so the lookups then search the whole parent rather than only the new
   * tree.
   */
  public static CleanupDialogBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    return new CleanupDialogBinding(null,
        inflater.inflate(R.layout.cleanupx_dialog_recycled_confirm, root, attachToRoot));
  }
}
