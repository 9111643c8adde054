/*
 * Supplies the AdConfig values from three kinds of sources: fixed literals, manifest metadata read
 * through AdManager.readMetaData under decoded keys, and the PackageManager entry for the running
 * package. init posts one tagged event to the shared Banner repository. The other lifecycle and
 * callback methods do nothing. The feature switches and the permission observable live in fields
 * made with the instance, so every read returns the same objects. Each context-based getter
 * fetches AppComponentProvider.baseAppComponent on every call, so that provider must be ready
 * before these getters run.
 */
package app.console.config.impl

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.ad.loader2.Banner
import app.media.model.TaggedValue
import app.base.lib.core.app.component.AppComponentProvider
import app.base.lib.core.util.meta.AdManager
import app.base.lib.core.util.observable.ObservableValue
import ads.core.api.AdConfig
import ads.core.api.DoneListener
import ads.core.api.FeatureSwitches
import app.support.text.codec.cipher.StringCipher
import common.strings.StringDecoder

class AppInfoImpl : AdConfig {
    override fun init(context: Context) {
        // Tag 1 with a decoded string goes onto the repository's events stream; this is the only
        // work init does.
        Banner.AdRepository.getInstance().events.post(TaggedValue(1, StringCipher.decode(byteArrayOf(), 20)))
    }

    override fun setUserId(page: String) {
    }

    override fun pauseActivity(activity: Activity) {
    }

    /**
     * Always the one statusHolder object, so changes made through it are seen by every caller.
     */
    override val switches: FeatureSwitches get() {
        return statusHolder
    }

    override val versionCode: Int get() {
        return -1
    }

    override val channelCode: String get() {
        // The empty third argument is passed as the default for this decoded metadata key.
        return AdManager.readMetaData(AppComponentProvider.baseAppComponent.context(), StringCipher.decode(byteArrayOf(), 175), "")
    }

    override val userAgent: String get() {
        return ""
    }

    override val sdkVersion: String get() {
        return AdManager.readMetaData(AppComponentProvider.baseAppComponent.context(), StringCipher.decode(byteArrayOf(), 222), "")
    }

    override val adSlot: String get() {
        return StringDecoder.decode(byteArrayOf(), 252)
    }

    override val sdkName: String get() {
        return StringCipher.decode(byteArrayOf(), 186)
    }

    override fun setCallback(listener: DoneListener) {
    }

    /**
     * Backed by enabledState, which starts false; nothing in this class changes it.
     */
    override val permissionResult: ObservableValue<Boolean> get() {
        return enabledState
    }

    override val appId: String get() {
        return AdManager.readMetaData(AppComponentProvider.baseAppComponent.context(), StringCipher.decode(byteArrayOf(), 208), "")
    }

    override fun reset() {
    }

    /**
     * Fetches this package's own PackageInfo and loads its label; on NameNotFoundException the
     * trace is printed and an empty string is returned.
     */
    override val appName: String get() {
        val context = AppComponentProvider.baseAppComponent.context()
        val packageName: String = context.getPackageName()
        val pm: PackageManager = context.getPackageManager()
        var appname = ""
        try {
            val packageInfo: PackageInfo = pm.getPackageInfo(packageName, 0)
            appname = packageInfo.applicationInfo.loadLabel(pm).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return appname
    }

    override val packageName: String get() {
        return AppComponentProvider.baseAppComponent.context().packageName
    }

    /**
     * Returns sdkName rather than the installed version; appVersion gives that.
     */
    override val versionName: String get() {
        return sdkName
    }

    /**
     * The same lookup as appName, but it reads versionName and falls back to an empty string when
     * the lookup fails.
     */
    override val appVersion: String get() {
        val context = AppComponentProvider.baseAppComponent.context()
        val packageName: String = context.getPackageName()//非Activity需要用context对象

//获取包管理器，通过它可以获取手机上的所有应用的信息，包括apk和系统中已安装的应用信息
        val pm: PackageManager = context.getPackageManager()
        var version = ""
//通过包名packageName获取包信息packageInfo
        try {
            val packageInfo: PackageInfo = pm.getPackageInfo(packageName, 0)
            version = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return version
    }

    /**
     * Unlike the other metadata getters, this passes a decoded fallback instead of an empty
     * string.
     */
    override val channel: String get() {
        return AdManager.readMetaData(
            AppComponentProvider.baseAppComponent.context(),
            StringCipher.decode(byteArrayOf(), 89),
            StringCipher.decode(byteArrayOf(), 79)
        )
    }

    /**
     * These counts and codes are constants and do not depend on context or state.
     */
    override val statusCode: Int get() {
        return 1
    }

    override val maxCount: Int get() {
        return 4
    }

    override fun release() {
    }

    override val errorCode: Int get() {
        return 2
    }

    override val retryCount: Int get() {
        return 3
    }

    override val deviceId: String get() {
        return ""
    }

    override fun attachActivity(activity: Activity) {
    }

    override val token: String get() {
        return ""
    }

    override fun resumeActivity(activity: Activity) {
    }

    val enabledState = ObservableValue<Boolean>(false)
    val statusHolder = FeatureSwitchesImpl()
}
