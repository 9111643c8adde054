/*
 * Binds a task layout's title text, address text and list by id from one root view, after
 * LayoutBinding takes that root and the binding component.
 */
package com.app.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.scenes.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

public class TaskBinding extends LayoutBinding {
  public final TextView titleView;
  public final TextView urlView;
  public final RecyclerView recyclerView;

  /**
   * Each view is looked up once here, so a root lacking one of these ids leaves that field null.
   */
  public TaskBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.titleView = root.findViewById(R.id.title_view);
    this.urlView = root.findViewById(R.id.url_view);
    this.recyclerView = root.findViewById(R.id.recycler_view);
  }
}
