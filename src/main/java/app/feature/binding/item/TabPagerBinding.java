/*
 * Base binding for a tab strip above a ViewPager. It stores the TabLayout and ViewPager, while the
 * divider view passed to the constructor is not kept.
 */
package app.feature.binding.item;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public TabPagerBinding(Object component, View root, int index,
                           TabLayout tabLayout, View tabDivider, ViewPager viewPager) {
        super(component, root, index);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
