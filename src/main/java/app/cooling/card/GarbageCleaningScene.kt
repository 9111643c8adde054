/*
 * Controller for the garbage-cleaning scene that adapts the base landing controller with fixed
 * scene and stream settings, an icon, extra excluded IDs and an unchanged storage-permission
 * answer. Selection, landing and dialog display each read ScenesManager's new-style flag on every
 * call, using one-key-clean fragments when it is on and the inherited behaviour when it is off.
 */
package app.cooling.card

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.crash.FragmentNavigator as NewsSettings
import app.media.model.ResultCallback
import app.media.model.ResultCallback2
import app.base.scenes.DrawableIds
import app.base.scenes.config.ProgressRange
import app.media.config.SceneItem
import app.media.config.StreamConfig
import app.scenes.landing.SceneLandingController
import app.junk.ui.JunkFragment
import scenes.landing.content.LandingOneKeyCleanFragment
import app.landing.header.OneKeyLandingHeaderFragment
import app.util.text.codec.ByteStringDecoder
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import common.util.io.Closeables
import oO0oooOo.ooOooo0o.oO0O0OOo
import support.strings.StringDecoder

/**
 * 垃圾清理控制器
 */
class GarbageCleaningScene : SceneLandingController() {

	override fun buildLandingState() =
		SceneItem(
			10,
			StringDecoder.decode(byteArrayOf(), 221),
			ByteStringDecoder.decode(byteArrayOf(), 21),
			ByteStringDecoder.decode(byteArrayOf(), 37),
			"",
			StringDecoder.decode(byteArrayOf(), 80),
			StringDecoder.decode(byteArrayOf(), 114),
			"",
			extra = ByteStringDecoder.decode(byteArrayOf(), 102),
		)

	/**
	 * Progress is split into two adjacent ranges that meet at 65, running 0 to 65 and then 65 to
	 * 92.
	 */
	override fun createLandingState() =
		StreamConfig("", ByteStringDecoder.decode(byteArrayOf(), 139), null, ProgressRange(0, 65), ProgressRange(65, 92))

	override fun needsStoragePermission(): Boolean {
		return false
	}

	override fun getIconResId() = DrawableIds.ic_garbagecleaning_function

	/**
	 * With the new style on, the selectable IDs are converted to scene IDs and passed with 1 to
	 * the helper whose result is returned. Otherwise the parent's selection is kept.
	 */
	override fun refreshSelectedIds(): List<Int> {
		val sceneList = if(ScenesManager.getInstance().isNewStyleEnabled()){
			oO0O0OOo.o0ooO0O0(Closeables.CloseHelper.toSceneIds(getSelectableIds()),1)
		}else{
			super.refreshSelectedIds()
		}

		return sceneList
	}

	override fun getExcludedIds(): MutableList<Int> {
		// The cast needs the parent to return a mutable list, since the four IDs built from 10, 1,
		// 8 and 16 are added to it in place.
		val list = super.getExcludedIds() as MutableList<Int>
		list.addAll(oO0O0OOo.oooO0oo0(
		10,
		1,
		8,
		16))
		return list
	}

	override fun showConfirmDialog(it: FragmentActivity,container: ViewGroup,itemState: ResultCallback2<Boolean>) {
		val clazz = JunkFragment().apply {
			// The method reference passes JunkFragment's loading result straight to the caller's
			// itemState.
			loadingCallback = ResultCallback(itemState::accept)
		}

		// The fragment is placed into the given container by its view id.
		NewsSettings.showFragment(it.supportFragmentManager,clazz,container.id,"")
	}


	override fun showLanding(
		activity: FragmentActivity,
		container: ViewGroup,
		style: ScenesLandingStyle,
	){
		if(ScenesManager.getInstance().isNewStyleEnabled()){
			//新样式使用一键清理落地页
			NewsSettings.showFragment(activity.supportFragmentManager,LandingOneKeyCleanFragment(),container.id,"")
		}else{
			super.showLanding(activity,container,style)
		}

	}

	override fun showSceneDialog(
		activity: FragmentActivity,
		container: ViewGroup,
		style: ScenesLandingStyle,
	) {
		// New style shows the one-key header fragment in place of the inherited scene dialog.
		if(ScenesManager.getInstance().isNewStyleEnabled()){
			NewsSettings.showFragment(activity.supportFragmentManager,OneKeyLandingHeaderFragment(),container.id,"")
		}else{
			super.showSceneDialog(activity,container,style)
		}
	}
}
