/*
 * Returns the global Context held by ContextHolder, which must be set before any call.
 */
package app.storage

import android.content.Context
import client.arc.base.ContextHolder

object AppContext {
    /***
     * 获取全局上下文，使用此方法必须要先初始化[ContextHolder.appContext].
     */
    fun getContext(): Context {
        return ContextHolder.appContext
    }

}
