/*
 * Wraps the console list's title text and RecyclerView. The title accessors go straight to the
 * TextView, so the binding keeps no copy of the text.
 */
package app.databinding.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout console_list. */
public class CategoryItemBinding extends LayoutBinding {
  public final TextView titleView;
  public final RecyclerView recyclerView;

  public CategoryItemBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.titleView = root.findViewById(R.id.console_title);
    this.recyclerView = root.findViewById(R.id.recycler_view);
  }

  public String getTitle() {
    // The displayed text is read on each call, so a change made to the view elsewhere shows here
    // too.
    return titleView.getText().toString();
  }

  public void setTitle(final String title) {
    titleView.setText(title);
  }

  public static CategoryItemBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    // No binding component is passed. The ids are looked up in whatever view LayoutInflater
    // returns, which is root itself when attachToRoot is true and root is non-null.
    return new CategoryItemBinding(null, inflater.inflate(R.layout.console_list, root, attachToRoot));
  }
}
