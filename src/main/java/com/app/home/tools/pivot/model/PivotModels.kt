package com.app.home.tools.pivot.model

import androidx.fragment.app.Fragment
import com.kit.core.ui.tabs.info.TabInfo
import io.reactivex.rxjava3.core.Observable
import net.qandroidxh.mffctsccl.R

/**
 * A tab model registered with the PivotLoader under [type]. The remote tab config names the types; their numbers and
 * each page's route are hidden strings in this copy, so the types here are the registration order and each page is
 * an empty fragment until its page class is joined.
 */
abstract class PivotModel(override val type: Int, private val title: String) : TabInfo() {
    override val tag get() = title
    override val iconResId get() = R.drawable.pivot_tab
    override fun defaultName() = title
    override fun createFragment(): Fragment? = Fragment()
    override fun createFragmentHolder(): Observable<Fragment> = Observable.empty()
}

class ToolsAppsModel : PivotModel(1, "Apps")
class ToolsSavePhotosModel : PivotModel(2, "Photos")
class ToolsClearModel : PivotModel(TYPE, "Clean") { companion object { const val TYPE = 3 } }
class ToolsScreenAdaptModel : PivotModel(4, "Screen")
class ToolsTableModel : PivotModel(5, "Table")
class ToolsNoticeModel : PivotModel(6, "Notice")
class ToolsWeatherModel : PivotModel(TYPE, "Weather") { companion object { const val TYPE = 7 } }
class ToolsVideoDrawModel : PivotModel(8, "Video")
class ToolsMineModel : PivotModel(TYPE, "Mine") { companion object { const val TYPE = 9 }
    override fun createFragment(): Fragment? = app.mine.MineFragment() }
class ToolsUserSettingModel : PivotModel(10, "Settings")
class LotteryModel : PivotModel(11, "Lottery")
class RefreshModel : PivotModel(12, "Refresh")
class ToolsRedPacket : PivotModel(13, "Red packet")
class ToolsBox : PivotModel(14, "Box")
class ToolsGift : PivotModel(15, "Gift")
class ToolsWebModel : PivotModel(16, "Web")
class ToolsPhraseModel : PivotModel(17, "Phrase")
class ToolsEggModel : PivotModel(18, "Egg")
class ToolsLuckBoxModel : PivotModel(19, "Luck box")
class ToolsJarsModel : PivotModel(20, "Jars")
class ToolsMemoModel : PivotModel(21, "Memo")
class ToolsSpeedModel : PivotModel(22, "Speed")
class ToolsHomeModel : PivotModel(TYPE, "Home") { companion object { const val TYPE = 23 } }
