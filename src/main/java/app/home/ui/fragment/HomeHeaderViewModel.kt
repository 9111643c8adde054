package app.home.ui.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.binding.BaseLandingViewModel

/** The home header's view model (the header keeps its scan state in the fragment). */
class HomeHeaderViewModel : BaseLandingViewModel()

class HomeHeaderViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = HomeHeaderViewModel() as T
}
