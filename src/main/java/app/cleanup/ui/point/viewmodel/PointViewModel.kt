/*
 * Holds the point screen's menu list and fills it from the download service of a lazily created
 * ApiHolder.
 */
package app.cleanup.ui.point.viewmodel

import androidx.lifecycle.viewModelScope
import app.base.binding.BaseLandingViewModel
import app.core.data.model.MenuItem
import app.net.api.ApiHolder
import kotlinx.coroutines.launch
import support.lifecycle.MutableValue

class PointViewModel : BaseLandingViewModel() {

    /**
     * This is built on first access through PointStateFactory, using lazy's default synchronized
     * mode.
     */
    val uiState: ApiHolder by lazy(PointStateFactory)
    val menuList = MutableValue<List<MenuItem>>()
    /**
     * It starts out as the same object as menuList, so loadMenuList updates show through it until
     * it is reassigned.
     */
    var menuListSource: MutableValue<List<MenuItem>> = menuList

    fun loadMenuList() {
        viewModelScope.launch {
            menuList.value = uiState.downloadService.getScanResultList()
        }
    }
}
