package app.viewmodel

import app.base.binding.BaseLandingViewModel
import app.media.model.Category
import app.model.contact.ResultHolder
import oO0oo0o0.oo0o0oo0.o00o00oo
import oO0oo0o0.oo0o0oo0.o0ooO0O0_2
import oO0oo0o0.oo0o0oo0.ooO0oo0o

class GalleryViewModel : BaseLandingViewModel() {
    var intState = o0ooO0O0_2<Int>()
    var selectedIndex = 0
    var itemsLiveData: o0ooO0O0_2<Category> = o0ooO0O0_2<Category>()
    var currentSession: Category? = null
    val category get() = currentSession
    val categoryData get() = itemsLiveData
    var removeStatusLiveData: o0ooO0O0_2<ResultHolder> = o0ooO0O0_2<ResultHolder>()

    class Factory : o00o00oo.oooO0oo0 {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ooO0oo0o> oOo00O0(modelClass: Class<T>): T {
            return GalleryViewModel() as T
        }
    }
}
