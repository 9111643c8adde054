/*
 * Binds the card_button_image layout. The inflate method builds the tree, and the constructor
 * finds the container, title, caption and image by id once and keeps them as final fields.
 */
package app.ads.render.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout card_button_image. */
public class CardButtonImageBinding extends LayoutBinding {
  public final FrameLayout container;
  public final TextView title;
  public final TextView caption;
  public final ImageView image;

  public CardButtonImageBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.container = root.findViewById(R.id.container);
    this.title = root.findViewById(R.id.title);
    this.caption = root.findViewById(R.id.caption);
    this.image = root.findViewById(R.id.image);
  }

  public static CardButtonImageBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
    // The view is inflated unattached and then added by hand. This way root is always the inflated
    // layout and never parent, and parent still supplies its layout params. parent must not be
    // null when attachToParent is true.
    final View root = inflater.inflate(R.layout.card_button_image, parent, false);
    if (attachToParent) parent.addView(root);
    return new CardButtonImageBinding(null, root);
  }
}
