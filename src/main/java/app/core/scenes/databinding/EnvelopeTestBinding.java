/*
 * Holds the envelope test page's views. The constructor looks up the tip texts, the toolbar pair,
 * the list and the loading views by id directly under the root. The status group is different: its
 * own view is found first, and its text is then looked up inside that view. Each group sits in a
 * small holder class built once, so callers reach the views as fields and do not repeat the
 * lookups.
 */
package app.core.scenes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.core.scenes.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

public class EnvelopeTestBinding extends LayoutBinding {
  public final Tip layoutTip;
  public final Bar layoutToolbar;
  public final Status include;
  public final RecyclerView recyclerView;
  public final ImageView ivLoading;
  public final TextView tvProgress;
  public final TextView tvLoadingTip;

  public EnvelopeTestBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.layoutTip = new Tip(root);
    this.layoutToolbar = new Bar(root);
    // Status searches only inside status_layout, so status_text must sit within that view. If
    // status_layout is absent, root.findViewById returns null, and the lookup in Status's
    // constructor throws a NullPointerException.
    this.include = new Status(root.findViewById(R.id.status_layout));
    this.recyclerView = root.findViewById(R.id.recycler_view);
    this.ivLoading = root.findViewById(R.id.iv_loading);
    this.tvProgress = root.findViewById(R.id.tv_progress);
    this.tvLoadingTip = root.findViewById(R.id.tv_loading_tip);
  }

  public static class Tip {
    public final TextView tvTitle;
    public final TextView tvContent;

    Tip(final View root) {
      this.tvTitle = root.findViewById(R.id.tv_title);
      this.tvContent = root.findViewById(R.id.tv_content);
    }
  }

  public static class Bar {
    public final View viewBackground;
    public final Toolbar toolbar;

    Bar(final View root) {
      this.viewBackground = root.findViewById(R.id.bar_layout);
      this.toolbar = root.findViewById(R.id.toolbar);
    }
  }

  public static class Status {
    public final View root;
    public final TextView statusText;

    Status(final View root) {
      this.root = root;
      this.statusText = root.findViewById(R.id.status_text);
    }
  }
}
