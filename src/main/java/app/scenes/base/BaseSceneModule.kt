package app.scenes.base

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BaseLandingViewModel
import app.cleanup.data.HomeRepository
import app.download.model.ItemGroup
import app.media.config.SceneState
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/** The home page's model: its repository and the menu data loaded from it. */
abstract class BaseSceneModule(repository: HomeRepository) : BaseLandingViewModel() {

    /** The home menu groups, once loaded. */
    val dataRequest = MutableLiveData<ItemGroup>()

    abstract fun getComponent(): HomeRepository

    /** Opens the scene of a home card or tool row. */
    fun openItem(context: Context, item: SceneState) {
        ScenesManager.getInstance().openScene(context, item.type)
    }

    /** A clicked card loses its "needs a look" mark (set by the repository a day after its last use). */
    fun onItemClicked(adapter: RecyclerView.Adapter<*>, position: Int, item: SceneState) {
        if (!item.needsSync) return
        item.needsSync = false
        item.updateTime = System.currentTimeMillis()
        adapter.notifyItemChanged(position)
    }
}
