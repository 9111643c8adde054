/*
 * Wraps layout cleanupx_dialog_album, exposing its close button and list; inflate creates the tree
 * and the constructor resolves both children by id once.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout cleanupx_dialog_album. */
public class CleanupxDialogAlbumBinding extends LayoutBinding {
  public final View closeButton;
  public final RecyclerView recyclerView;

  public CleanupxDialogAlbumBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.closeButton = root.findViewById(R.id.close_button);
    this.recyclerView = root.findViewById(R.id.recycler_view);
  }

  public static CleanupxDialogAlbumBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    // When attachToRoot is true the view handed to the constructor is root, so both lookups search
    // all of root's descendants.
    return new CleanupxDialogAlbumBinding(null, inflater.inflate(R.layout.cleanupx_dialog_album, root, attachToRoot));
  }
}
