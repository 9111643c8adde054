/*
 * Binds the open_activity_container_title layout. The constructor looks up the toolbar inside the
 * included layout and the container frame once each and keeps them as final fields.
 */
package shared.module.open.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout open_activity_container_title. */
public class ContainerTitleBinding extends LayoutBinding {
  public final ToolbarLayout toolbarLayout;
  public final FrameLayout container;

  /** The included toolbar layout. */
  public static class ToolbarLayout {
    public final Toolbar toolbar;

    ToolbarLayout(final View root) {
      // findViewById searches root's whole tree, so the toolbar is found inside the include; it is
      // null if the id is absent.
      this.toolbar = root.findViewById(R.id.toolbar);
    }
  }

  public ContainerTitleBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.toolbarLayout = new ToolbarLayout(root);
    this.container = root.findViewById(R.id.container);
  }
}
