/*
 * Holds final references to views found under the given root, each looked up once in the
 * constructor, with the toolbar held in a nested ToolbarInclude.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout cleanupx_activity_recycled. */
public class ActivityRecycledBinding extends LayoutBinding {
  public final ToolbarInclude toolbarInclude;
  public final TabLayout tabLayout;
  public final ViewPager viewPager;
  public final TextView tvRestore;
  public final TextView tvDelete;

  /** The included toolbar layout. */
  public static class ToolbarInclude {
    public final Toolbar toolbar;

    /**
     * Searches from the whole layout root, not from an include root; a missing toolbar id leaves
     * the field null.
     */
    ToolbarInclude(final View root) {
      this.toolbar = root.findViewById(R.id.toolbar);
    }
  }

  public ActivityRecycledBinding(final Object bindingComponent, final View root) {
    // The parent constructor runs first, then every lookup; a view absent from root leaves its
    // field null.
    super(bindingComponent, root);
    this.toolbarInclude = new ToolbarInclude(root);
    this.tabLayout = root.findViewById(R.id.tabLayout);
    this.viewPager = root.findViewById(R.id.viewPager);
    this.tvRestore = root.findViewById(R.id.tvRestore);
    this.tvDelete = root.findViewById(R.id.tvDelete);
  }
}
