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
        Banner.AdRepository.getInstance().events.post(TaggedValue(1, StringCipher.decode(byteArrayOf(), 20)))
    }

    override fun reportPage(page: String) {
    }

    override fun onActivityExit(activity: Activity) {
    }

    override fun featureSwitches(): FeatureSwitches {
        return statusHolder
    }

    override fun defaultType(): Int {
        return -1
    }

    override fun metaDataValue(): String {
        return AdManager.readMetaData(AppComponentProvider.baseAppComponent.context(), StringCipher.decode(byteArrayOf(), 175), "")
    }

    override fun extraInfo(): String {
        return ""
    }

    override fun extraMetaDataValue(): String {
        return AdManager.readMetaData(AppComponentProvider.baseAppComponent.context(), StringCipher.decode(byteArrayOf(), 222), "")
    }

    override fun presetKey(): String {
        return StringDecoder.decode(byteArrayOf(), 252)
    }

    override fun presetLabel(): String {
        return StringCipher.decode(byteArrayOf(), 186)
    }

    override fun setDoneListener(listener: DoneListener) {
    }

    override fun enabledObservable(): ObservableValue<Boolean> {
        return enabledState
    }

    override fun getAppId(): String {
        return AdManager.readMetaData(AppComponentProvider.baseAppComponent.context(), StringCipher.decode(byteArrayOf(), 208), "")
    }

    override fun refresh() {
    }

    override fun getAppName(): String {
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

    override fun getPackageName(): String {
        return AppComponentProvider.baseAppComponent.context().packageName
    }

    override fun label(): String {
        return presetLabel()
    }

    override fun getAppVersion(): String {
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

    override fun getChannel(): String {
        return AdManager.readMetaData(
            AppComponentProvider.baseAppComponent.context(),
            StringCipher.decode(byteArrayOf(), 89),
            StringCipher.decode(byteArrayOf(), 79)
        )
    }

    override fun primaryType(): Int {
        return 1
    }

    override fun quaternaryType(): Int {
        return 4
    }

    override fun release() {
    }

    override fun secondaryType(): Int {
        return 2
    }

    override fun tertiaryType(): Int {
        return 3
    }

    override fun extraTag(): String {
        return ""
    }

    override fun onActivityEnter(activity: Activity) {
    }

    override fun extraToken(): String {
        return ""
    }

    override fun onActivityUpdate(activity: Activity) {
    }

    val enabledState = ObservableValue<Boolean>(false)
    val statusHolder = FeatureSwitchesImpl()
}
