package app.media.clean.ui

import com.google.android.material.tabs.TabLayout
import app.cleanup.sort.CleanupTabView

class TabSelectedHandler : TabLayout.o0ooo00O {

    override fun oooO0oo0(tab: TabLayout.ooOooo0o?) {
    }

    override fun oooOOooO(tab: TabLayout.ooOooo0o?) {
    }

    override fun oOo00O0(tab: TabLayout.ooOooo0o?) {
        (tab?.oO0O0OOo as CleanupTabView).showDropdown()
    }
}
