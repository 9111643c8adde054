/*
 * Abstract binding for a layout with a container and a toolbar. A subclass passes in both views,
 * already found, together with the root.
 */
package core.module.web.res.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebEmbedBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final Toolbar toolbar;

    protected WebEmbedBinding(Object component, View root, int index, FrameLayout container, Toolbar toolbar) {
        // Passes index on to ViewDataBinding as its count of locally observed fields.
        super(component, root, index);
        this.container = container;
        this.toolbar = toolbar;
    }
}
