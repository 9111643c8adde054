/*
 * Holds typed references to the seven views of one item layout; concrete subclasses pass those
 * views in, and the base ViewDataBinding manages the root view and binding component.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemLayoutBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView title;

  public final RelativeLayout container;

  public final TextView subtitle;

  public final LinearLayout actions;

  public final RecyclerView recyclerView;

  public final TextView footer;

  public ItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, RelativeLayout container, TextView subtitle,
      LinearLayout actions, RecyclerView recyclerView, TextView footer) {
    // The root view and the count of observed local fields go to ViewDataBinding before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.container = container;
    this.subtitle = subtitle;
    this.actions = actions;
    this.recyclerView = recyclerView;
    this.footer = footer;
  }

}
