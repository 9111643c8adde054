package app.ads.errors

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class TabSelectionListener(var viewPager: ViewPager2) : TabLayout.o0ooo00O {
    override fun oooO0oo0(tab: TabLayout.Tab?) {
        tab?.let {
            viewPager.setCurrentItem(it.position)
        }
    }

    override fun oOo00O0(tab: TabLayout.Tab?) {
    }

    override fun oooOOooO(tab: TabLayout.Tab?) {
    }
}
