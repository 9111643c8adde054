package app.cleanup.ui.point.viewmodel

import app.base.binding.BaseLandingViewModel
import app.core.data.model.MenuItem
import app.net.api.ApiHolder
import support.lifecycle.MutableValue

class PointViewModel : BaseLandingViewModel() {

    val uiState: ApiHolder by lazy(PointStateFactory)
    val menuList = MutableValue<List<MenuItem>>()
    private var menuListSource: MutableValue<List<MenuItem>> = menuList
}
