package app.home.ui.fragment

import android.view.View
import app.core.di.AppComponentHolder as ComponentHolder
import app.runtime.invoke.display.StringBuilderDecoder

class LayoutChangeListener(private val fragment: HomeHeaderFragment) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        // 引导布局 属性动效
        HomeHeaderFragment.stateOf(fragment).removeTip(fragment.tipView)
        fragment.tipView = HomeHeaderFragment.stateOf(fragment).showTip(
            HomeHeaderFragment.bindingOf(fragment).headerLayout,
            HomeHeaderFragment.bindingOf(fragment).titleText,
            (StringBuilderDecoder.getDisplayMetrics(
                byteArrayOf(),
                230,
                ComponentHolder.baseAppComponent.context().resources
            ).density * -50f + 0.5f).toInt(),
            (StringBuilderDecoder.getDisplayMetrics(
                byteArrayOf(),
                230,
                ComponentHolder.baseAppComponent.context().resources
            ).density * 10f + 0.5f).toInt(),
            150f
        )
    }
}
