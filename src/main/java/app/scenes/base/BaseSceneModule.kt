package app.scenes.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cleanup.data.HomeRepository
import app.download.model.ItemGroup

/** The home page's model: its repository and the menu data loaded from it. */
abstract class BaseSceneModule(repository: HomeRepository) : ViewModel() {

    /** The home menu groups, once loaded. */
    val dataRequest = MutableLiveData<ItemGroup>()

    abstract fun getComponent(): HomeRepository
}
