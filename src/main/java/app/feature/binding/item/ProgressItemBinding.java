/*
 * Base binding for a layout with a progress bar. Subclasses pass in three text views, an icon and
 * the bar, and only the ProgressBar is kept as a field.
 */
package app.feature.binding.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public ProgressItemBinding(Object component, View root, int index,
                               TextView tvSize, ImageView ivIcon, TextView tvStatus,
                               ProgressBar progressBar, TextView tvProgressText) {
        super(component, root, index);
        this.progressBar = progressBar;
    }
}
