/*
 * Abstract base for the bottom-navigation layout binding. Its constructor receives three views but
 * keeps only the ConstraintLayout, passing component, root and local field count to
 * ViewDataBinding.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class AbstractBottomNavBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;
  public AbstractBottomNavBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final BottomNavigationView bottomTab,
      final ConstraintLayout rootLayout, final ViewPager pager) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
  }
}
