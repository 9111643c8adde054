package app.ads.errors

import android.util.TypedValue
import androidx.core.content.ContextCompat
import app.coroutine.work.ConfigStore
import app.ads.errors.databinding.NewsFeedListBinding as TabsBinding
import app.common.ui.view.state.helper.StateViewHelper
import com.tz.gg.kits.textscale.TextScaleTextView
import stream.core.internal.functions.Callback2

class TabListConsumer<T>(
    val owner: NewsFeedListFragment,
) : Callback2 {

    override fun accept(value: Any?) {
        val list = value as List<ItemStatus>
        val logger = ConfigStore.logger()
        val bytes = byteArrayOf()
        for (i in 19 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (155 xor bytes[0].toInt()).toByte()
        logger.info(String(bytes, Charsets.UTF_8) + " " + list.size)

        val tabLayout = (owner.requireBinding() as TabsBinding).tabLayout
        tabLayout.oOOoOOo()
        val activeTabs = list.filter { it.hasMatchingStatus() }
        for (tabInfo in activeTabs) {
            val tab = tabLayout.oOOo0OOo()
            val ctx = owner.requireContext()
            val title = tabInfo.name

            val tabTitleView = TextScaleTextView(ctx)
            val scaler = tabTitleView.scaler
            scaler.baseTextSize = 18f
            scaler.sizeUnit = TypedValue.COMPLEX_UNIT_DIP
            scaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, scaler.scaleFactor * 18f)
            tabTitleView.text = title
            val colorResId = ColorResources.lsc__news_title_color
            tabTitleView.setTextColor(ContextCompat.getColorStateList(ctx, colorResId))
            tab.oO0O0OOo = tabTitleView
            tab.oooOOooO()
            tabLayout.oooO0oo0(tab, tabLayout.oOO00ooO_4.isEmpty())
        }
        owner.items = activeTabs
        owner.pendingItems.getAndSet(activeTabs)

        val afterDot = TabSetupRunnable(owner)
        StateViewHelper.of(owner).post(afterDot)
        owner.reload(false, null)
    }
}
