package com.vellafen.sceneslib.ui

import androidx.databinding.ViewDataBinding
import app.base.binding.BaseLandingViewModel
import app.base.binding.BaseVmBindingFragment
import app.media.model.ResultCallback2

/**
 * A scene page played in three steps, each handing the next one on when it is done:
 * [onAnimStart], then [showContent], then [onAnimLoop]; after the last one [callback] hears true.
 */
abstract class LottieFragment<B : ViewDataBinding, VM : BaseLandingViewModel> : BaseVmBindingFragment<B, VM>() {

    var callback: ResultCallback2<Boolean>? = null

    abstract fun onAnimStart(loader: ResultCallback2<Boolean>)

    abstract fun showContent(loader: ResultCallback2<Boolean>)

    abstract fun onAnimLoop(loader: ResultCallback2<Boolean>)

    open fun onVisibilityChanged(visibility: Boolean) {}

    override fun initData() {}

    override fun onFirstVisible() {
        super.onFirstVisible()
        onAnimStart { showContent { onAnimLoop { callback?.accept(true) } } }
    }
}
