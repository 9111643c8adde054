/*
 * Hand-written binding for the main screen with no layout variables. It finds the pager and tab
 * bar once, and treats every data-binding hook as a no-op.
 */
package com.app.home.ui.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import net.qandroidxh.mffctsccl.R

/** Binding of R.layout.alz (main screen): the pager and its tab bar. */
class ActivityMainBinding(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    val viewPager: ViewPager = root.findViewById(R.id.viewPager)
    val tabLayout: TabLayout = root.findViewById(R.id.tabLayout)

    /**
     * Returning false here, and in setVariable, reports no field change and no accepted variable.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
}
