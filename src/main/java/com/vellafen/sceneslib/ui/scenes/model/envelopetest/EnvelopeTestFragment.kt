/*
 * Shows five download tasks in a RecyclerView, starts loading them through a fragment-scoped
 * EnvelopeTestState, and reports when loading is done. showContent publishes the list to taskList,
 * sets startTime and loadingCount, and calls loadItem once per row. The taskList observer then
 * fills the adapter, and the progress observer updates the percentage text. At 100 or more, the
 * progress observer stops the spinner and calls finishCallback. A network observer keeps
 * isNetworkAvailable current, and a click on a row's status view reloads just that row if the
 * device is online.
 */
package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.LottieFragment

import java.util.ArrayList

import app.core.ad.loader.AdLoader
import app.base2.BaseRecyclerAdapter
import app.base.binding.BaseLandingViewModel
import app.core.scenes.R
import app.core.scenes.databinding.EnvelopeTestBinding
import app.media.config.DownloadTask
import app.net.log.NetLog
import app.core.scenes.manager.network.ConnectionInfoHolder
import app.core.scenes.manager.scene.impl.EnvelopeScene
import app.cleanup.ui.detail.adapters.DelayHostAdapter
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.core.scenes.ui.model.page.envelope.EnvelopeAnimationListener
import app.envelopetest.animation.EnvelopeObserver
import app.core.scenes.ui.model.page.envelope.EnvelopeTestState
import app.logging.core.output.Logger
import app.recycler.multi.ItemAdapter
import app.ui.text.span.style.util.SpanHelper

/**
 * The route path lets this fragment be created by path lookup instead of direct construction.
 */
@Route(path = "/redPack/fragment/envelope_test")
class EnvelopeTestFragment : LottieFragment<EnvelopeTestBinding, BaseLandingViewModel>() {

    /**
     * 加载红包完成的回调.
     */
    var finishCallback: AdLoader<Boolean>? = null

    /**
     * Stays null until the lazy adapter is first read, since only that initializer assigns it.
     */
    var adapterHolder: DelayHostAdapter? = null

    /**本地的viewModel*/
    val fragmentViewModel by lazy {
        ViewModelProvider(this).get(EnvelopeTestState::class.java)
    }

    /**
     * Because this initializer runs on first access, itemClickListener (declared further down) is
     * already set when it is attached here. Reading adapter also fills adapterHolder as a side
     * effect.
     */
    val adapter by lazy {
        val delegateAdapter = DelayHostAdapter().apply {
            onItemClickListener = this@EnvelopeTestFragment.itemClickListener
        }
        adapterHolder = delegateAdapter
        val mainAdapter = ItemAdapter()
        // Rows of type DownloadTask are rendered by the delegate; adapterHolder was assigned just
        // above, so the assertion holds here.
        mainAdapter.register(DownloadTask::class, adapterHolder!!)
        return@lazy mainAdapter
    }

    override val layoutId: Int
        get() = R.layout.scenes_fragment_envelope_test

    /**
     *  绑定model
     */
    override fun getViewModel(): BaseLandingViewModel {
        // The ViewModel is scoped to the host activity, so other users of this ViewModel within
        // that activity share its scene state. The mModel casts to ScenesViewModel in this class
        // rely on this type.
        val factory = ScenesViewModelFactory()
        return ViewModelProvider(requireActivity(), factory).get(ScenesViewModel::class.java)
    }

    override fun initObserver() {
        super.initObserver()
        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        ConnectionInfoHolder.getInstance().binding.observe(viewLifecycleOwner, object : Observer<ConnectInfo> {
            override fun onChanged(info: ConnectInfo) {
                NetLog.logInfo(
                    oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 126),
                    oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 37) + info
                )
                // Every network type other than NOT_CONNECTED counts as available, and the click
                // handler reads this flag before reloading a row.
                fragmentViewModel.isNetworkAvailable = info.networkType != ConnectInfo.NetworkType.NOT_CONNECTED
            }
        })
        fragmentViewModel.taskList.observe(viewLifecycleOwner, object : Observer<List<DownloadTask>> {


            // Each new list is also handed to the current scene when that scene is an
            // EnvelopeScene, so the scene sees the same tasks as the screen.
            override fun onChanged(t: List<DownloadTask>) {

                val scene = (mModel as ScenesViewModel).getScene()
                if (scene is EnvelopeScene) {
                    scene.items = t
                }
                // The adapter is attached only on the first emission; later emissions reuse it.
                // This check is also what first creates the lazy adapter.
                if (mBinding.recyclerView.adapter == null) {
                    mBinding.recyclerView.adapter = adapter
                }
                adapter.items = t
                // The whole list is redrawn, because each emission replaces every item.
                adapter.notifyDataSetChanged()
            }
        })
        fragmentViewModel.progress.observe(
            viewLifecycleOwner, object : Observer<Int> {

                // For example, 42 sets "42%" and the loading tip, while 100 sets "100%", logs,
                // cancels the spinner and calls finishCallback with true. Every later value of 100
                // or more calls it again.
                override fun onChanged(it: Int) {

                    mBinding.tvProgress.text = "${it}%"

                    if (it >= 100) {
                        Logger.log(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 247))
                        mBinding.ivLoading.animation.cancel()
                        finishCallback?.accept(true)
                    } else {
                        mBinding.tvLoadingTip.text =
                            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 211)
                    }
                }
            })

    }

    /**
     * Styles the tip texts with parsed colors and a highlighted span, then sets up the list and
     * toolbar.
     */
    override fun initView() {
        val tvContent = mBinding.layoutTip.tvContent
        tvContent.setTextColor(
            Color.parseColor(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 72))
        )
        val tvTitle = mBinding.layoutTip.tvTitle
        tvTitle.setTextColor(Color.parseColor(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 240)))
        val spannableString = SpanHelper.highlight(
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 19),
            arrayOf(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 155)),
            Color.parseColor(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 98))
        )
        mBinding.layoutTip.tvContent.text = spannableString

        (mModel as ScenesViewModel).sceneEvent.observe(this, EnvelopeObserver<Boolean>(this))
        // A vertical linear layout is set here; the adapter itself is attached later, by the
        // taskList observer.
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        mBinding.layoutToolbar.viewBackground.setBackgroundResource(android.R.color.transparent)
        // The toolbar is see-through, has no back icon and takes its title from the current scene
        // data.
        mBinding.layoutToolbar.toolbar.title = (mModel as ScenesViewModel).getSceneData().title
        mBinding.layoutToolbar.toolbar.navigationIcon = null
    }


    /**
     * 创建红包列表并逐个加载
     */
    override fun showContent(callback: AdLoader<Boolean>) {
        val list = ArrayList<DownloadTask>()
        val wechatTask = DownloadTask(
            R.drawable.scenes_ic_envelope_wx,
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 9),
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 156), -1
        )
        // Every task is published with state 1, before any loading starts.
        wechatTask.state = 1
        val alipayTask = DownloadTask(
            R.drawable.scenes_ic_envelope_zfb,
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 226),
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 143), -1
        )
        alipayTask.state = 1
        val qqTask = DownloadTask(
            R.drawable.scenes_ic_envelope_qq,
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 71),
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 45), -1
        )
        qqTask.state = 1
        val douyinTask = DownloadTask(
            R.drawable.scenes_ic_envelope_dy,
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 117),
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 116), -1
        )
        douyinTask.state = 1
        val kuaishouTask = DownloadTask(
            R.drawable.scenes_ic_envelope_ks,
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 207),
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 2), -1
        )
        kuaishouTask.state = 1
        list.add(wechatTask)
        list.add(alipayTask)
        list.add(qqTask)
        list.add(douyinTask)
        list.add(kuaishouTask)
        // The list is published first, so its rows are shown before any load starts.
        fragmentViewModel.taskList.value = list

        fragmentViewModel.startTime = System.currentTimeMillis()
        // The count equals the number of tasks queued below, five here, compared with one for a
        // single reload.
        fragmentViewModel.loadingCount = list.size
        // Used only for its side effect: loadItem is called for indices 0 to 4, each time with the
        // same list instance.
        list.mapIndexed { index, _ ->
            fragmentViewModel.loadItem(list, index)
        }
    }


    /**
     * Puts a fresh endless spinner on ivLoading and reports ready at once; the listener's
     * callbacks do nothing.
     */
    override fun onAnimStart(callback: AdLoader<Boolean>) {
        val rotateAnimation = createRotateAnimation()
        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationStart(animation: Animation?) {
            }

        })
        mBinding.ivLoading.animation = rotateAnimation
        callback.accept(true)

    }

    /**
     * One full turn about the view's center every 2000 ms, repeated with no end. It only stops
     * when cancelled, which happens when progress reaches 100. fillAfter keeps the last transform.
     */
    fun createRotateAnimation(): RotateAnimation {
        return RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).also {
            it.duration = 2000
            it.repeatCount = Animation.INFINITE
            it.fillAfter = true
            it.startOffset = 0
        }
    }

    override fun onAnimLoop(callback: AdLoader<Boolean>) {

    }

    override fun onVisibilityChanged(show: Boolean) {

    }

    /**
     * Only clicks on a row's tv_status view are handled. Rows with a priority of zero or more are
     * ignored, and an offline device gets a toast instead of a reload.
     */
    val itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<DownloadTask> {
        override fun onItemClick(view: View?, position: Int, entity: DownloadTask?) {
            when (view?.id) {
                R.id.tv_status -> {
                    if (entity!!.priority >= 0) {
                        return
                    }
                    if (!fragmentViewModel.isNetworkAvailable) {
                        Toast.makeText(
                            requireContext(),
                            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 231),
                            Toast.LENGTH_SHORT
                        )
                                .show()
                    } else {
                        // Nothing happens if taskList has no value yet. Otherwise the load runs on
                        // a mutable copy, not on the list held by the LiveData.
                        fragmentViewModel.taskList.value?.let { sources ->
                            val tasks = sources.toMutableList()
                            val rotateAnimation = createRotateAnimation()
                            // Each reload gets a new spinner whose listener is an
                            // EnvelopeAnimationListener, unlike the no-op listener used in
                            // onAnimStart.
                            rotateAnimation.setAnimationListener(EnvelopeAnimationListener(this@EnvelopeTestFragment))
                            mBinding.ivLoading.animation = rotateAnimation
                            // Only one row is reloaded, so the count is 1. For example, a click on
                            // row 2 while online resets the timer and loads index 2 alone.
                            fragmentViewModel.loadingCount = 1
                            fragmentViewModel.startTime = System.currentTimeMillis()
                            fragmentViewModel.loadItem(tasks, position)
                        }
                    }
                }
            }
        }
    }

    companion object

}
