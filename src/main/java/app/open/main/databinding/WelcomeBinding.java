/*
 * Holds the welcome screen's content text, permission list, and agree and disagree buttons, found
 * once by id. The buttons are kept as plain views, so any view type in the layout fits. setVm only
 * records the model and changes no view; inflate builds the layout and wraps it with a null
 * binding component.
 */
package app.open.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.open.main.R;
import app.ui.links.WelcomeViewModel;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout welcome. */
public class WelcomeBinding extends LayoutBinding {
  public final TextView tvContent;
  public final RecyclerView rvPermissions;
  public final View btnAgree;
  public final View btnDisagree;
  private WelcomeViewModel vm;

  public WelcomeBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.tvContent = root.findViewById(R.id.tv_content);
    this.rvPermissions = root.findViewById(R.id.rv_permissions);
    this.btnAgree = root.findViewById(R.id.btn_agree);
    this.btnDisagree = root.findViewById(R.id.btn_disagree);
  }

  public void setVm(final WelcomeViewModel vm) {
    this.vm = vm;
  }

  public static WelcomeBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    return new WelcomeBinding(null, inflater.inflate(R.layout.welcome, root, attachToRoot));
  }
}
