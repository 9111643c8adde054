package app.data.dao

import android.graphics.drawable.Drawable

/**
 * 应用程序项数据类
 * 
 * @param id 标识符
 * @param title 显示名称
 * @param summary 摘要信息
 * @param timestamp 时间戳
 * @param icon 图标，可为空
 * @param size 大小
 * @param path 路径
 */
data class AppItem(
    val id: String,
    val title: String,
    val summary: String,
    val timestamp: Long,
    val icon: Drawable?,
    val size: Long,
    val path: String
)
