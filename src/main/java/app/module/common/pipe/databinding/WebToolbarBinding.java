/*
 * A data binding for the web toolbar layout that only exposes its toolbar; it has no variables,
 * and every binding hook does nothing or reports false.
 */
package app.module.common.pipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import net.qandroidxh.mffctsccl.R;

public class WebToolbarBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public WebToolbarBinding(Object component, View root, Toolbar toolbar) {
        // The 0 tells ViewDataBinding there are no observable fields to track.
        super(component, root, 0);
        this.toolbar = toolbar;
    }

    public static WebToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the inflated view itself, so the binding wraps this
        // layout rather than the parent; the view is added to parent afterwards only when asked.
        View root = inflater.inflate(R.layout.pi__layout_web_toolbar, parent, false);
        if (attachToParent) parent.addView(root);
        return new WebToolbarBinding(null, root, root.findViewById(R.id.toolbar));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
