/*
 * Holds the display data for one ad slot: text, icon, button label and action view come through
 * the constructor, while placement and callbacks are mutable fields set afterwards.
 */
package app.ad.core.loader2.base.result

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.media.model.AttachCallback

/**
 * 广告位模型
 */
data class AdViewModel(
    /**
     * 布局类型
     */
    val layoutType: Int,
    /**
     * 标题
     */
    val title: String,
    /**
     * 综述
     */
    val body: String,
    /**
     * 关闭按钮
     */
    val actionView: View,
    /**
     * 视频广告每一步播放位置
     */
    val pageIndex: Int,
    /**
     * 标签
     */
    val labels: List<String>?,
    /**
     * 按钮文本
     */
    val buttonText: String,
    /**
     * 插屏icon url
     */
    val iconUrl: String,
    /**
     * 原生icon bitmap
     */
    val icon: Bitmap?
) {
    /**
     * 行数
     */
    @JvmField
    var rowIndex = 0

    /**
     * 列数
     */
    @JvmField
    var columnCount = 0

    /**
     * 广告点击事件
     */
    @JvmField
    var clickListener: View.OnClickListener? = null

    /**
     * Like the other body fields, this is left out of equals, hashCode and copy, and stays null
     * until assigned.
     */
    @JvmField
    var childViewsByGroup: AttachCallback<ViewGroup, List<View>>? = null
}
