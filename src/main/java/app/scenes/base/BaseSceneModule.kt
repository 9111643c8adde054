package app.scenes.base

import androidx.lifecycle.MutableLiveData
import app.base.binding.BaseLandingViewModel
import app.cleanup.data.HomeRepository
import app.download.model.ItemGroup

/** The home page's model: its repository and the menu data loaded from it. */
abstract class BaseSceneModule(repository: HomeRepository) : BaseLandingViewModel() {

    /** The home menu groups, once loaded. */
    val dataRequest = MutableLiveData<ItemGroup>()

    abstract fun getComponent(): HomeRepository
}
