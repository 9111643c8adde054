/*
 * Builds a NewsMultiViewModel for any requested class, using the repository held in
 * News360Impl.binding, and casts it unchecked to T.
 */
package news.multi.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ads.cpu.listener.News360Impl

class NewsMultiViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NewsMultiViewModel(News360Impl.binding.value) as T
}
