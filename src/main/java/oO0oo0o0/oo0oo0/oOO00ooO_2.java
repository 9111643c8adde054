// Stands in for the obfuscated androidx.databinding.DataBindingUtil facade the base bindings call.
package oO0oo0o0.oo0oo0;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Forwards to DataBindingUtil; the type the caller assigns the result to picks the binding type T.
 */
public final class oOO00ooO_2 {
    private oOO00ooO_2() {}

    /**
     * Sets layoutId as the activity's content view and returns that view's binding.
     */
    public static <T extends ViewDataBinding> T oOO00ooO(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }

    /**
     * Inflates layoutId. When attach is false, parent only supplies layout params and the view is
     * not added to it.
     */
    public static <T extends ViewDataBinding> T o0ooo00O(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attach);
    }
}
