package app.permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

public class ScenesPermissionDialogBinding extends LayoutBinding {
  public final TextView topMessage;
  public final TextView bottomMessage;
  public final View getPermissionInstructions;
  public final View enterButton;

  public ScenesPermissionDialogBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.topMessage = root.findViewById(R.id.top_message);
    this.bottomMessage = root.findViewById(R.id.bottom_message);
    this.getPermissionInstructions = root.findViewById(R.id.get_permission_instructions);
    this.enterButton = root.findViewById(R.id.enter_button);
  }

  public static ScenesPermissionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return new ScenesPermissionDialogBinding(null, inflater.inflate(R.layout.scenes_permission_dialog, parent, attach));
  }
}
