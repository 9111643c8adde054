package com.tz.gg.pipe.h5

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * H5小游戏依赖注入
 */
interface H5Play : IProvider {

    // 是否支持H5版本小游戏
    fun isSupported(context: Context): Boolean
}
