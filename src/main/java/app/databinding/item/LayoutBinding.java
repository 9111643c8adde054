/*
 * Binds the console page's switch and list by id. It shares its simple name with its base binding,
 * which is why the superclass is written out in full.
 */
package app.databinding.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.recyclerview.widget.RecyclerView;

import net.qandroidxh.mffctsccl.R;

/** The binding of layout console_page: the console switch and the list. */
public class LayoutBinding extends net.qandroidxh.mffctsccl.databinding.LayoutBinding {
  public final CheckBox checkBox;
  public final RecyclerView recyclerView;

  public LayoutBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.checkBox = root.findViewById(R.id.console_switch);
    this.recyclerView = root.findViewById(R.id.recycler_view);
  }

  public static LayoutBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    // When attachToRoot is true and root is given, the returned view is the parent, so the ids are
    // searched across that whole tree.
    return new LayoutBinding(null, inflater.inflate(R.layout.console_page, root, attachToRoot));
  }
}
