package app.cleanup.sort

import androidx.fragment.app.Fragment
import oO0oo0o0.o0OOOoOo.ooOooo0o.OOOOOO0
import oO0oo0o0.o0OOOoOo.ooOooo0o.o0ooO0O0_2

class TabPagerAdapter(val fragments: List<Fragment>, fm: o0ooO0O0_2) : OOOOOO0(fm, 1) {

    override fun getCount() = fragments.size

    override fun oOo00O0(position: Int) = fragments[position]
}
