package app.home.ui.fragment

import android.view.View
import lib.base.util.FileSizeFormatter as SizeFormatter
import lib.common.res.ResourceUtils as StateViewHelper
import app.codec.text.StringDecoder
import app.home.R
import app.home.databinding.CleanupFragmentHomeHeaderBinding as FragmentHomeHeaderBinding
import app.media.coroutine.CoroutineHelper
import app.media.model.ItemLimit
import com.vellafen.baselib.view.anim.RotationAnimator
import support.lifecycle.ChangeObserver
import support.text.TextDecoder

/**
 * 首页UI状态观察者 Header的UI效果同State有关联，封装发现状态变化，多态Header的UI处理逻辑
 */
class HomeStateObserver<T> (val fragment: HomeHeaderFragment) : ChangeObserver<Any?> {


    override fun onChanged(value: Any?) {
        (value as ItemLimit).apply {
            fragment.pageData = value
            fragment.currentStep = value.limit
            when(value.limit){

                105 ->{
                    HomeHeaderFragment.renderData(
                        fragment,
                        target
                    )
                }

                100,
                101 ->{
                    with(fragment.mBinding as FragmentHomeHeaderBinding) {
                        idleLayout.visibility = View.GONE
                        scanLayout.visibility = View.VISIBLE
                        headerLayout.background = StateViewHelper.getDrawable(R.drawable.img_home_top_bg_nor)
                        titleText.text = TextDecoder.decode(byteArrayOf(), 135)
                        subtitleText.text = StringDecoder.decode(byteArrayOf(), 33)
                        sizeText.text = SizeFormatter.formatValue(target?.position ?: 0L)
                        unitText.text = SizeFormatter.formatUnit(target?.position ?: 0L)
                        fragment.animator?.run {
                            if (!this.animator().isRunning) {
                                this.start()
                            }
                        } ?: kotlin.run {
                            RotationAnimator(
                                fragment.viewLifecycleOwner.lifecycle,
                                (fragment.mBinding as FragmentHomeHeaderBinding).rotateLayout,
                                2000L,
                                0F,
                                360F
                            ).let {
                                it.start()
                                fragment.animator = it
                            }
                        }
                    }
                }

                102 -> {
                    // 在协程中刷新
                    CoroutineHelper.launch {
                        HomeHeaderFragment.renderData(fragment, target)
                    }

                }

                else -> {
                    fragment.resetHeader()
                }
            }
        }
    }



}
