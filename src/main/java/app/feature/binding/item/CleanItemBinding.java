/*
 * Binds a progress-item layout. The public constructor has ViewDataBinding.mapBindings fill a view
 * array through idToIndex, and the private constructor hands slots 1–5 to ProgressItemBinding and
 * keeps slot 0 as the root layout. dirtyFlags is the only pending state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package app.feature.binding.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.qandroidxh.mffctsccl.R;

import support.databinding.BindingComponent;
import support.databinding.BindingRes;

public class CleanItemBinding extends ProgressItemBinding {

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 (all bits set); the constructor's invalidateAll call replaces it with 1.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray idToIndex;

    public CleanItemBinding(BindingComponent component, View root) {
        // The size 6 covers slot 0 for the root ConstraintLayout plus slots 1–5 assigned in
        // idToIndex.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, idToIndex));
    }

    private CleanItemBinding(BindingComponent component, View root, Object[] bindings) {
        // The casts must match idToIndex: 1 is a ProgressBar, 3 an ImageView, and 2, 4 and 5 are
        // TextViews.
        super(component, root, 0
                , ((TextView) bindings[5])
                , ((ImageView) bindings[3])
                , ((TextView) bindings[4])
                , ((ProgressBar) bindings[1])
                , ((TextView) bindings[2])
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so it can be found from the view later.
        root.setTag(BindingRes.Ids.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int bindingComponentLayoutIdx) {
        return false;
    }

    static {
        idToIndex = new SparseIntArray();
        // Each id's slot number is the array index read by the casts in the private constructor.
        idToIndex.put(R.id.inz, 1);
        idToIndex.put(R.id.rd1, 2);
        idToIndex.put(R.id.m8h, 3);
        idToIndex.put(R.id.hjz, 4);
        idToIndex.put(R.id.uuf, 5);
    }
}
