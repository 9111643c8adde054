/*
 * Provides the shared base for a landing scene: it builds and caches the scene's SceneInfo, picks
 * other eligible scenes to show alongside it, and fills a container with header, content or
 * confirmation fragments. Entry runs through handleEnter, which may ask for storage access first
 * and then calls launchLandingActivity. That call picks up to three other scenes, starts the
 * activity and calls reportEvent. reportEvent stamps the scene's timestamp, which keeps it out of
 * every controller's selectable list for five minutes. Subclasses supply buildLandingState, and
 * the cached result in cachedLanding is shared by all later reads.
 */
package app.scenes.landing

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ads.config.remote.EventDispatcher
import app.network.util.highlightKeywords
import app.media.model.ResultCallback2
import app.core.scenes.R
import app.media.config.Batch
import app.core.scenes.model.PercentRange
import app.core.scenes.model.SceneInfo
import app.core.scenes.model.SceneLaunchInfo
import app.media.config.StreamConfig
import app.net.log.PermissionRequester
import app.core.scenes.scene.SceneStateManager
import app.scenes.anim.ui.SceneAnimFragment
import app.core.scenes.ui.landing.fragment.content.ContentFragment
import scenes.landing.content.NewsFragment
import app.landing.header.CleanLandingHeaderFragment
import app.landing.header.DefaultLandingHeaderFragment
import app.core.scenes.ui.landing.fragment.header.NetworkSpeedScene
import app.core.storage.hasPersistedUriPermission
import app.core.storage.isAndroidROrAbove
import app.core.storage.requestStorageAccess
import app.crash.FragmentNavigator
import app.lib.common.base.app.provider.AppComponentProvider
import app.lib.common.base.util.format.EncodedStringHelperC
import app.strings.builder.decode.StringBuilderDecoder
import app.strings.plain.decode.core.TextDecoder
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import common.util.collection.random.ListShuffler
import kotlin.random.Random
import sdk.scene.launcher.TGSY
import shared.strings.StringDecoder

abstract class SceneLandingController {

    /**
     * Returns one of two highlighted lines, a size message or a validity-days message, chosen as
     * the first element of the list that ListShuffler.shuffle returns. Because tags is a new local
     * list, it is always empty at the check, so both candidates are always added.
     */
    open fun buildSizeMessage(l: Long, l1: Long): CharSequence {
        val tags = ArrayList<CharSequence>()
        val size: String
        // 不超过 10MB 时显示随机容量
        if (l <= 10485760L) {
            val random = Random.Default
            val builder = StringBuilderDecoder.newBuilder(
                IntRange(10, 15).random(random).toString() + "." + IntRange(0, 9).random(random)
            )
            size = StringBuilderDecoder.appendTail(byteArrayOf(), 135, builder)
        } else {
            size = EncodedStringHelperC.formatNumber(l) + EncodedStringHelperC.formatUnit(l)
        }
        val messageBuilder = StringBuilder()
        StringBuilderDecoder.decodeAppend(byteArrayOf(), 152, messageBuilder, size)
        val message = highlightKeywords(
            StringBuilderDecoder.appendEnd(byteArrayOf(), 149, messageBuilder), arrayOf(size), 22
        )
        // If l1 is 10 or less, a random day count from 10 to 15 is used. For example, l1 = 3 may
        // give 12, while l1 = 30 stays 30.
        val days: Long = if (l1 <= 10L) {
            IntRange(10, 15).random(Random.Default).toLong()
        } else {
            l1
        }
        val validTimeBuilder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 189))
            .append(days)
        val validTime = highlightKeywords(
            StringBuilderDecoder.appendTail(byteArrayOf(), 15, validTimeBuilder), arrayOf(days.toString()), 22
        )
        if (tags.isEmpty()) {
            tags.add(message)
            tags.add(validTime)
        }
        return ListShuffler.shuffle(tags).take(1)[0]
    }

    /**
     * The three PercentRange values split progress into contiguous bands: 0–40, 40–80 and 80–94.
     */
    open fun createLandingState(): StreamConfig = StreamConfig(
        "", TextDecoder.decode(
            byteArrayOf(),
            60
        ), PercentRange(0, 40), PercentRange(40, 80), PercentRange(80, 94)
    )

    open fun getDetailInfo(): Batch? = null

    open fun getIconResId(): Int = R.drawable.scenes_icon_guide_warnning

    /**
     * Always returns true, even when permission is later denied and no activity is started.
     */
    open fun handleEnter(context: Context): Boolean {
        // 校验存储权限
        if (needsStoragePermission()) {
            // The launch happens only inside the callback and only when granted is true. A denial
            // ends the flow with no event reported.
            checkStoragePermission(context) { granted ->
                if (granted) {
                    launchLandingActivity(context)
                }
            }
        } else {
            launchLandingActivity(context)
        }
        return true
    }

    /**
     * refreshSelectedIds runs here, so every launch overwrites selectedIds. reportEvent runs after
     * the start, so this scene's timestamp is stamped on each launch.
     */
    fun launchLandingActivity(context: Context) {
        val selectedStream = SceneLaunchInfo(
            getLandingState().type,
            refreshSelectedIds(),
            TextDecoder.decode(byteArrayOf(), 6),
            TextDecoder.decode(byteArrayOf(), 229),
            StringDecoder.decode(
                byteArrayOf(),
                75
            )
        )
        TGSY.startActivity(context, selectedStream)
        reportEvent()
    }

    open fun setOnResult(action: (() -> Unit)?) {
    }

    /**
     * Despite its name, the parameter is a selector: 2 and 4 each compare against one decoded
     * package name, and any other value returns false. Only non-system packages other than this
     * app's own are checked.
     */
    open fun isPackageInstalled(packageName: Int): Boolean {
        val context = AppComponentProvider.baseAppComponent.context()
        // 收集除本应用外的非系统应用
        val installedApps = ArrayList<PackageInfo>()
        val packageManager = context.packageManager
        var installed = false
        for (info in packageManager.getInstalledPackages(0)) {
            if (info != null) {
                val applicationInfo = info.applicationInfo
                if (applicationInfo != null && info.packageName != context.packageName
                    && (ApplicationInfo.FLAG_SYSTEM and applicationInfo.flags) == 0
                ) {
                    installedApps.add(info)
                }
            }
        }
        if (packageName == 2) {
            for (info in installedApps) {
                if (info.packageName == TextDecoder.decode(byteArrayOf(), 28)) {
                    installed = true
                }
            }
        } else if (packageName == 4) {
            for (info in installedApps) {
                if (info.packageName == TextDecoder.decode(byteArrayOf(), 36)) {
                    installed = true
                }
            }
        }
        return installed
    }

    open fun showLanding(
        activity: FragmentActivity, viewGroup: ViewGroup, landingStyle: ScenesLandingStyle
    ) {
        // For ordinal 7, and for ordinals 1 or 2 with fewer than 3 selectable scenes, resultCode
        // becomes 202 and NewsFragment is shown. Ordinals 1 or 2 with 3 or more scenes set 201 and
        // show ContentFragment. Any other ordinal shows nothing and leaves resultCode unchanged.
        when (landingStyle.ordinal) {

            7 -> {
                resultCode = 202
                NewsFragment()
            }

            1, 2 -> {
                val list = getSelectableIds()
                if (list.size < 3) {
                    resultCode = 202
                    NewsFragment()
                } else {
                    resultCode = 201
                    ContentFragment()
                }
            }

            else -> null
        }?.let {
            FragmentNavigator.showFragment(activity.supportFragmentManager, it, viewGroup.id, "")
        }
    }

    open fun showSceneDialog(
        activity: FragmentActivity, viewGroup: ViewGroup, landingStyle: ScenesLandingStyle
    ) {
        // Ordinal 7 picks its header at call time through isDayNationalScene. Ordinals other than
        // 0, 1, 2 and 7 add no fragment.
        when (landingStyle.ordinal) {
            2 -> {
                CleanLandingHeaderFragment()
            }

            0 -> {
                DefaultLandingHeaderFragment()
            }

            1 -> {
                NetworkSpeedScene()
            }

            7 -> {
                if (ScenesManager.getInstance().isDayNationalScene()) {
                    NetworkSpeedScene()
                } else {
                    CleanLandingHeaderFragment()
                }
            }

            else -> null
        }?.let {
            FragmentNavigator.showFragment(activity.supportFragmentManager, it, viewGroup.id, "")
        }
    }

    open fun showConfirmDialog(
        activity: FragmentActivity, viewGroup: ViewGroup, action: ResultCallback2<Boolean>
    ) {
        val fragment = SceneAnimFragment()
        // The callback is assigned before the fragment is shown, so it is already set by the time
        // the fragment is added.
        fragment.callback = action
        FragmentNavigator.showFragment(activity.supportFragmentManager, fragment, viewGroup.id, "")
    }

    open fun needsStoragePermission(): Boolean {
        return false
    }

    /**
     * The JvmName keeps this getter's JVM name from clashing with the getLandingState() method.
     */
    val landingState: SceneInfo @JvmName("landingStateValue") get() = getLandingState()

    /**
     * Lazily builds the state once and caches it. buildLandingState runs again only if
     * cachedLanding is set back to null.
     */
    fun getLandingState(): SceneInfo {
        var state = cachedLanding
        if (state == null) {
            state = buildLandingState()
            cachedLanding = state
        }
        return state
    }

    abstract fun buildLandingState(): SceneInfo

    /**
     * Does a linear search of the scenes map and returns that controller's cached title, or an
     * empty string when no key matches.
     */
    open fun getSceneName(sceneId: Int): String {
        for ((key, controller) in ScenesManager.getInstance().getScenesMap()) {
            if (key == sceneId) {
                return controller.getLandingState().title
            }
        }
        return ""
    }

    fun checkStoragePermission(context: Context, callback: (Boolean) -> Unit) {
        // From Android 11 on, a persisted URI grant answers true at once; otherwise the request
        // flow is given the scene title and the callback. Below Android 11, a context that is not
        // a FragmentActivity never gets its callback invoked.
        if (isAndroidROrAbove()) {
            // Android 11+ 使用 SAF 方案
            if (hasPersistedUriPermission(context)) {
                // 如果已经有持久权限，则直接处理文件
                callback.invoke(true)
            } else {
                // 如果没有权限，则请求权限
                requestStorageAccess(
                    context,
                    getLandingState().title,
                    callback
                )
            }
        } else {
            // 老版本仍使用原有权限逻辑
            if (context is FragmentActivity) {
                PermissionRequester.requestPermission(context, callback)
            }
        }
    }

    open fun refreshSelectedIds(): List<Int> {

        // Keeps at most 3 ids. With fewer than 3 selectable ids, all of them are kept.
        return ListShuffler.shuffle(getSelectableIds()).take(3).also {

            selectedIds = it
        }
    }

    /**
     * For every registered scene, the exclusion list is rebuilt. A scene is skipped if it is
     * excluded, disabled, or was reported less than 300000 ms ago. For example, a timestamp 240000
     * ms old is skipped, while one 360000 ms old is kept.
     */
    open fun getSelectableIds(): List<Int> {
        val list = ArrayList<Int>()
        for (entry in ScenesManager.getInstance().getScenesMap().entries) {
            val excludedIds = getExcludedIds()
            if (excludedIds != null && excludedIds.contains(entry.key)) {
                continue
            }
            val item = entry.value.getLandingState()
            // 跳过五分钟内展示过或已禁用的场景
            val shownRecently = System.currentTimeMillis() - item.timestamp < 300000
            if (shownRecently || entry.value.isDisabled) {
                continue
            }
            list.add(entry.key)
        }
        return list
    }

    open fun getExcludedIds(): MutableList<Int> {
        // Both modes exclude fixed scene types plus this scene's own type, so a scene never
        // selects itself. Mode 1 leaves out 27 from the list. Any other mode ordinal throws
        // NoWhenBranchMatchedException.
        return when (ScenesManager.getInstance().mode.ordinal) {
            0 -> arrayListOf(17, 20, 18, 27, 28, 29, getLandingState().type)
            1 -> arrayListOf(17, 20, 18, 28, 29, getLandingState().type)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun reportEvent(
        eventName: String = StringDecoder.decode(byteArrayOf(), 213)
    ) {
        val title = getLandingState().title
        // The title goes in both as a decode argument and under its own key before the map is
        // broadcast. The map is cleared only after broadcast returns.
        val map = StringBuilderDecoder.decodeToMap(byteArrayOf(), 73, title)
        map[TextDecoder.decode(byteArrayOf(), 30)] = title
        EventDispatcher.broadcast(eventName, map)
        map.clear()
        // This timestamp feeds the five-minute check in getSelectableIds.
        getLandingState().timestamp = System.currentTimeMillis()
        SceneStateManager.instance.refreshIfStale(false)
    }


    /**
     * Set by showLanding to 201 or 202, depending on which content fragment was chosen.
     */
    var resultCode: Int = 0
    /**
     * Holds the last result of refreshSelectedIds, which ids() exposes.
     */
    var selectedIds: List<Int> = ArrayList()
    var isDisabled: Boolean = false
    /**
     * Backing cache for getLandingState. It is null until the first read.
     */
    var cachedLanding: SceneInfo? = null

    fun ids(): List<Int>? = selectedIds

    fun nameOf(sceneId: Int) = getSceneName(sceneId)

    fun gotoDetail(sceneId: Int) = ScenesManager.getInstance().openScene(AppComponentProvider.baseAppComponent.context(), sceneId)
}
