package ads.core.api

import android.app.Activity
import android.content.Context
import sdk.base.lib.common.data.live.ObservableValue

/**
 * 应用配置接口
 * 封装应用相关配置，包括构建版本信息、用户标识等。
 */
interface AdConfig : ResultCodes {
    /**
     * 应用标识
     */
    val appId: String

    /**
     * 应用名称
     */
    val appName: String

    /**
     * 应用版本
     */
    val appVersion: String

    /**
     * 包名
     */
    val packageName: String

    /**
     * 应用密钥
     */
    val token: String

    /**
     * 渠道
     */
    val channel: String

    /**
     * 渠道码
     */
    val channelCode: String

    /**
     * 版本号
     */
    val versionCode: Int

    /**
     * 授权结果
     */
    val permissionResult: ObservableValue<Boolean>

    /**
     * SDK 名称
     */
    val sdkName: String

    /**
     * SDK 版本
     */
    val sdkVersion: String

    /**
     * 设备标识
     */
    val deviceId: String

    /**
     * 用户代理
     */
    val userAgent: String

    /**
     * 局部版本号
     */
    val versionName: String

    /**
     * 广告位
     */
    val adSlot: String

    /**
     * 功能开关
     */
    val switches: FeatureSwitches

    /**
     * 初始化资源与依赖
     */
    fun init(context: Context)

    /**
     * 绑定回调
     */
    fun setCallback(listener: DoneListener)

    /**
     * 附加 Activity
     */
    fun attachActivity(activity: Activity)

    /**
     * 恢复 Activity
     */
    fun resumeActivity(activity: Activity)

    /**
     * 更新用户标识
     */
    fun setUserId(userId: String)

    /**
     * 暂停 Activity
     */
    fun pauseActivity(activity: Activity)

    /**
     * 释放资源
     */
    fun release()

    /**
     * 重置上下文
     */
    fun reset()
}
