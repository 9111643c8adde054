/*
 * Finds the gallery native render layout's title, caption and container once at construction;
 * inflate builds the layout and wraps it in one step.
 */
package app.cleanup.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout cleanupx_gallery_native_render. */
public class GalleryNativeRenderBinding extends LayoutBinding {
  public final TextView title;
  public final TextView caption;
  public final FrameLayout container;

  public GalleryNativeRenderBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.title = root.findViewById(R.id.title);
    this.caption = root.findViewById(R.id.caption);
    this.container = root.findViewById(R.id.container);
  }

  /**
   * With attachToRoot true, LayoutInflater returns the parent instead of the new layout, so the
   * lookups search the parent's whole tree and take the first matching id.
   */
  public static GalleryNativeRenderBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    return new GalleryNativeRenderBinding(null,
        inflater.inflate(R.layout.cleanupx_gallery_native_render, root, attachToRoot));
  }
}
