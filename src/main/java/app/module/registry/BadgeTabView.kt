package app.module.registry

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import app.ui.kits.bottom.R

import app.ui.databinding2.AbstractItemTabBinding

import app.tabs.core.BottomTabConfig

import common.binding.AdManager

/**
 * 带有小红点的选项卡
 *
 */
class BadgeTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, null, defStyleAttr),Badgeable {
    private lateinit var binding: AbstractItemTabBinding
    @DrawableRes
    var mResId = 0
    /**
     * 獲取當前文字標題
     */
    var mName: CharSequence = ""

    /**
     * 返回当前的徽章数值
     */
    var mBadgeNumber = 0
    var mBadgeShow = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding =  AdManager.inflate(LayoutInflater.from(context), R.layout.kits_item_tab, this, true) as AbstractItemTabBinding
        if(BottomTabConfig.textSize >= 0){//允许设置默认字体大小
            binding.blurText.setTextSize(BottomTabConfig.textSize);
        }
        if (BottomTabConfig.textColorRes != 0) { //对字体颜色的统一设置
            val colorStateList = ContextCompat.getColorStateList(context, BottomTabConfig.textColorRes);
            binding.blurText.setTextColor(colorStateList);
        }
        binding.blurText.setTypeface(Typeface.DEFAULT)
        binding.ivIcon.setImageResource(mResId)
        binding.blurText.setText(mName)
        binding.root.setSelected(isSelected)
        if (mBadgeNumber > 0) setBadge(mBadgeNumber) else setBadge(mBadgeShow)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }

    override fun setBadge(badgeShow: Boolean) {
        this.mBadgeShow = badgeShow
        if(!::binding.isInitialized){//等待视图的创建
            return
        }
        binding.blurBadge.visibility = View.GONE
        if (badgeShow) {
            binding.viewBadge.visibility = View.VISIBLE
        } else {
            binding.viewBadge.visibility = View.GONE
        }
    }

    /**
     * 設置選項卡中顯示的圖片資源
     *
     * @param imageResId 圖片
     */
    fun setImageResource(@DrawableRes imageResId: Int) {
        this.mResId = imageResId
        if (!::binding.isInitialized){//等待视图的创建
            return
        }
        binding.ivIcon.setImageResource(imageResId)
    }

    /**
     * 設置選項卡的中文本顯示
     *
     * @param titleResId 標題文本
     */
    fun setText(titleResId: CharSequence) {
        mName = titleResId
        if (!::binding.isInitialized) {
            return
        }
        binding.blurText.setText(titleResId)
    }

    override fun setBadge(badgeNumber: Int) {
        this.mBadgeNumber = badgeNumber
        if(!::binding.isInitialized){//等待视图的创建
            return
        }
        binding.viewBadge.visibility = View.GONE
        if (badgeNumber > 0) {
            binding.blurBadge.visibility = View.VISIBLE
            binding.blurBadge.text = badgeNumber.toString()
        } else {
            binding.blurBadge.visibility = View.GONE
        }
    }
}
