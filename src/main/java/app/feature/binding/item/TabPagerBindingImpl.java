/*
 * Builds a TabPagerBinding from a four-slot view array filled by ViewDataBinding.mapBindings
 * through idToIndex, with slot 0 as the root ConstraintLayout. No variables are bound, so
 * dirtyFlags only tracks whether invalidateAll has requested a rebind that executeBindings has not
 * yet cleared.
 */
package app.feature.binding.item;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.qandroidxh.mffctsccl.R;

import support.databinding.BindingComponent;
import support.databinding.BindingRes;

public class TabPagerBindingImpl extends TabPagerBinding {

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public static final SparseIntArray idToIndex;

    public TabPagerBindingImpl(BindingComponent component, View root) {
        // The size 4 gives slot 0 for the root plus slots 1–3 from idToIndex.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, idToIndex));
    }

    private TabPagerBindingImpl(BindingComponent component, View root, Object[] bindings) {
        // Slot 3 must hold the TabLayout, slot 2 the divider and slot 1 the ViewPager, matching
        // the ids registered in the static block.
        super(component, root, 0
                , ((TabLayout) bindings[3])
                , ((View) bindings[2])
                , ((ViewPager) bindings[1])
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(BindingRes.Ids.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, so the binding reports pending work until
        // executeBindings runs.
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
        // Returns false for every id, reporting that this binding takes no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int bindingComponentLayoutIdx) {
        return false;
    }

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.vbq, 1);
        idToIndex.put(R.id.j3q, 2);
        idToIndex.put(R.id.k8h, 3);
    }
}
