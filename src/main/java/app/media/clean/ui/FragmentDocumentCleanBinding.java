/*
 * Finds the tab strip, pager and share and delete buttons of a document-cleaning page once, by id,
 * from the inflated root.
 */
package app.media.clean.ui;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout cleanup_fragment_document_clean: the delete and share buttons are the action views. */
public class FragmentDocumentCleanBinding extends LayoutBinding {
  public final TabLayout tabLayout;
  public final ViewPager viewPager;
  public final View shareButton;
  public final View deleteButton;
  public final View actionButton;
  public final View selectAllView;

  public FragmentDocumentCleanBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.tabLayout = root.findViewById(R.id.tabLayout);
    this.viewPager = root.findViewById(R.id.viewPager);
    this.shareButton = root.findViewById(R.id.share_button);
    this.deleteButton = root.findViewById(R.id.delete_button);
    // actionButton is the same view as deleteButton, and selectAllView the same as shareButton, so
    // a listener or visibility set under either name changes one view.
    this.actionButton = deleteButton;
    this.selectAllView = shareButton;
  }
}
