/*
 * Holds one process-wide default MMKV instance. It exposes launch times and a flag as typed reads
 * and writes, with each key decoded at every call. MMKV must already be initialized before
 * getInstance is first called, because the instance is obtained when the singleton is constructed.
 */
package app.storage3

import app.codec.StringCodec
import com.tencent.mmkv.MMKV
import lib.strings.StringDecoder

/**
 * 基于 MMKV 的键值存储的单例管理器。
 */
class SettingsStore {
    // 以单例方式统一持有键值存储。
    internal val kvStore: MMKV = MMKV.defaultMMKV()

    /**
     * 单例，伴生对象。
     */
    companion object {
        val holder get() = this

        // by lazy gives synchronized, one-time construction, so concurrent first calls share one
        // store.
        private val instanceLazy by lazy {
            SettingsStore()
        }

        /**
         * 获取单例实例。
         *
         * @return 此类的单例实例。
         */
        fun getInstance(): SettingsStore {
            return instanceLazy
        }
    }

    /**
     * 设置第一次启动时间并保存到预设置。
     *
     * @param time 以毫秒为单位的第一次启动时间。
     */
    fun setFirstLaunchTime(time: Long) {
        kvStore.encode(StringDecoder.decode(byteArrayOf(), 252), time)
    }

    /**
     * 设置第二次启动时间并保存到预设置。
     *
     * @param time 以毫秒为单位的第二次启动时间。
     */
    fun setSecondLaunchTime(time: Long) {
        kvStore.encode(StringCodec.decode(byteArrayOf(), 71), time)
    }

    /**
     * 设置第三次启动时间并保存到预设置。
     *
     * @param time 以毫秒为单位的第三次启动时间。
     */
    fun setThirdLaunchTime(time: Long) {
        kvStore.encode(StringCodec.decode(byteArrayOf(), 56), time)
    }

    // 检索第一次启动时间。

    /**
     * 获取第一次启动时间。
     *
     * @return 以毫秒为单位的第一次启动时间。
     */
    val firstLaunchTime: Long
        get() {
            // Returns 0L when the key has never been written, so 0 means no recorded time.
            return kvStore.decodeLong(StringDecoder.decode(byteArrayOf(), 47), 0L)
        }

    /**
     * 获取保存的布尔标志。
     *
     * @return 保存的值，未保存时为 false。
     */
    val isFlagEnabled: Boolean
        get() {
            return kvStore.decodeBool(StringDecoder.decode(byteArrayOf(), 158), false)
        }

    val secondLaunchTime: Long
        /**
         * 检索第二次启动时间。
         *
         * @return 以毫秒为单位的第二次启动时间。
         */
        get() {
            // As with firstLaunchTime, an unwritten key reads as 0L.
            return kvStore.decodeLong(StringCodec.decode(byteArrayOf(), 40), 0L)
        }
}
