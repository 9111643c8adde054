/*
 * Base for values carrying a millisecond timestamp that refresh() resets to now.
 */
package app.ui.util.model

/**
 * 带时间戳的数据基类，时间戳默认为创建时的当前时间
 */
open class TimedValue(@JvmField var timeMillis: Long = System.currentTimeMillis()) {
    open fun refresh() {
        timeMillis = System.currentTimeMillis()
    }
}
