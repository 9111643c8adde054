package com.mc.cpyr.module_lottery.mvvm

import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.frame.base.core.di.holder.AppComponentHolder
import com.frame.base.core.log.slf.LoggerFactory
import com.frame.base.core.log.slf.api.Logger
import com.frame.base.core.net.http.HttpClient
import com.jakewharton.rxbinding4.view.clicks
import app.game.core.common.ad.AdManager
import com.mc.cpyr.lib_common.base.BaseFragment
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.base.LotteryEmpty
import app.award.impl.AccrualController
import app.award.dialog.AwardDialogFragment
import app.award.dialog.LotteryRedPacketLoader
import app.award.dialog.GiftBigDialog
import app.award.dialog.RedPacketFragment
import com.mc.cpyr.lib_common.network.NetworkState
import app.lottery.model.LotteryRecord
import app.animation.transition.AdConfig
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.SoundPlayer
import com.mc.cpyr.lib_common.utils.WheelAnimHelper
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.lib_common.utils.anim.BaseAnimation
import com.mc.cpyr.lib_common.utils.anim.ObjectAnimation
import com.mc.cpyr.lib_common.utils.anim.PropertyAnimation
import com.mc.cpyr.lib_common.utils.anim.RotationAnimation
import com.mc.cpyr.lib_common.utils.anim.ValueAnimation
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.databinding.GameLotteryFragmentDialBinding
import app.lottery.adapter.LotteryAwardAdapter
import app.reader.cache.PageCacheViewModel as LotteryViewModel
import com.strings.append.base.StringAppender
import com.strings.decode.base.impl.StringDecoder
import com.tools.base.util.LogUtil
import app.ads.config.remote.WeightedPool
import app.animation.transition.ToastHelper
import com.tencent.mmkv.MMKV
import lottery.ui.callbacks.LotteryStateObserver
import lottery.ui.callbacks.RedPacketItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import lottery.ui.callbacks.WalletGoldObserver

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.concurrent.TimeUnit

import text.cipher.StringCipher

@Route(path = "/lottery/dial")
class LotteryFragment : BaseFragment<GameLotteryFragmentDialBinding, LotteryViewModel>() {

    val dialogHelper by lazy { LotteryRedPacketLoader(this) }

    val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(LotteryViewModel::class.java)
    }
    var rotationAnimator: BaseAnimation? = null
    var shakeAnimator: BaseAnimation? = null
    var lotteryAdapter: LotteryAwardAdapter? = null
    var currentAngle = 0f
    var lastSensorValue = 0f
    var prizes: MutableList<LotteryRecord.Item> = ArrayList()
    val bombInfos get() = prizes
    var currentResult: WeightedPool.Entry<IntRange>? = null
    var spinCount = 0

    override fun initData() {
        viewModel.run {
            logger().d(StringCipher.decode(byteArrayOf(), 61))
            addDisposable(
                HttpClient.get()
                    .request(StringCipher.decode(byteArrayOf(), 119))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ lotteryConfig.value = it }, { logger().d(it.toString()) })
            )
            initAdShow()
            initAnimator()
            addOnCloseButtonClick()
            initObserver()
            bindEvent()
            //大转盘抽奖
            initLotteryDraw()
            //摇一摇控制
            initializeForLottery()
        }

    }

    /*
        加载广告
     */
    private fun initAdShow() {
        AdManager.loadAd(
            StringDecoder.decode(byteArrayOf(), 124),
            binding.panel.adContainer,
            this
        ) {}
    }

    /*
        标题栏点击，发送本地广播
     */
    private fun addOnCloseButtonClick() {
        binding.titleBar.setOnClickListener {
            LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context())
                .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 203)))
        }
    }

    /*
        初始化大转盘抽奖
     */
    private fun LotteryViewModel.initLotteryDraw() {
        binding.panel.startButton.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (!NetworkState.isAvailable) {
                    ToastHelper.showToast(getString(R.string.network_cnn_err))
                    return@subscribeBy
                }

                binding.panel.guideView.run {
                    if (visibility == View.VISIBLE) {
                        binding.panel.guideView.visibility = View.GONE
                    }
                }


                val current = residueCount.value ?: 30

                val residue = current - 1
                if (residue < 0) {
                    MMKV.defaultMMKV().encode(StringDecoder.decode(byteArrayOf(), 87), residue)
                    dialogEvent.value = LotteryEmpty(StringCipher.decode(byteArrayOf(), 151))//弹出弹框，告诉用户抽奖缺少抽奖次数
                    return@subscribeBy
                }
                //-------------------- 抽奖次数足够，开始抽奖 ----------
                LogUtil.d(StringCipher.decode(byteArrayOf(), 165))

                // 消费抽奖次数
                residueCount.value = residue

                // 抽奖结果：随机加权抽奖
                lotteryResult.value = WeightedPool<IntRange>().run {
                    add(WeightedPool.Entry(IntRange(20, 50)), 60)
                    add(WeightedPool.Entry(IntRange(60, 70)), 15)
                    add(WeightedPool.Entry(IntRange(150, 200)), 25)
                    pickEntry()
                }

                lotteryConfig.value?.run {
                    residueNum = residue // 更新剩余抽奖次数
                    val currentUsed = total - residue

                    val builder = StringBuilder()
                    StringAppender.appendDecoded(byteArrayOf(), 243, builder, currentUsed)
                    logger().d(builder.append(StringCipher.decode(byteArrayOf(), 43)).toString())

                    if (currentUsed < 6) {
                        awards[0].apply {
                            count++
                            if (count == 5) completed = true
                        }
                        awardList.value = awards
                    } else if (currentUsed < 16) {
                        awards[1].apply {
                            count++
                            if (count == 10) completed = true
                        }
                        awardList.value = awards

                    } else if (currentUsed < 31) {
                        awards[2].apply {
                            // 最多累计到 30
                            if (awards[2].count < 30) {
                                awards[2].count++
                            }
                            if (count == 15) {
                                completed = true
                            }
                        }
                        awardList.value = awards

                    }
                }
                updateConfig(lotteryConfig.value)
            })
    }

    /*
        初始化摇一摇控制
     */
    private fun initializeForLottery() {
        AccrualController.getInstance().getBalanceLiveData()
            .observe(this@LotteryFragment) {
                onShake()
            }
    }

    /*
        初始化观察者
     */
    private fun LotteryViewModel.initObserver() {
        lotteryConfig.observe(this@LotteryFragment) { configEntity ->
            binding.panel.residueView.run {
                setAutoNum(configEntity.residueNum)
                setAutoLottery(configEntity.autoLottery)
            }
            prizes = configEntity.awards
            lotteryAdapter = LotteryAwardAdapter(prizes)
            binding.run {
                panel.rvAwards.layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.HORIZONTAL, false)
                panel.rvAwards.adapter = lotteryAdapter
                lotteryAdapter?.setOnItemClickListener { _, _, _ -> }
                @Suppress("UNCHECKED_CAST")
                lotteryAdapter?.setOnItemChildClickListener { adapter, view, position ->
                    RedPacketItemClickListener(this@LotteryFragment).onItemChildClick(adapter as BaseQuickAdapter<Any, BaseViewHolder>, view, position)
                }
            }
        }
        //抽奖次数
        residueCount.observe(this@LotteryFragment) {
            binding.panel.residueView.run {
                setAutoNum(it)
            }
        }
        //抽奖奖励
        awardList.observe(this@LotteryFragment) {
            prizes = it
            lotteryAdapter?.notifyDataSetChanged()
        }
        //-------------------- 抽奖结果就绪后，转到对应位置 ----------
        lotteryResult.observe(this@LotteryFragment) {
            getLogger().d(StringCipher.decode(byteArrayOf(), 243) + it.weight)
            currentResult = it
            spinToPrize(it.weight, binding.panel.wheelImage)
        }
    }

    /*
        绑定事件
     */
    private fun LotteryViewModel.bindEvent() {
        //手动开启、关闭自动抽奖
        binding.panel.residueView.run {
            setSwitchListener { _, isChecked ->
                lotteryConfig.value?.run {
                    this.autoLottery = isChecked
                }
                saveConfig()//保存数据
            }
        }
    }


    override fun initLayout() {
        LogUtil.d(StringDecoder.decode(byteArrayOf(), 189))
        binding.setViewModel(viewModel)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GameLotteryFragmentDialBinding {
        return GameLotteryFragmentDialBinding.inflate(inflater, container, false)
    }

    override fun getViewModelInstance(): LotteryViewModel {
        return viewModel
    }

    /*
        初始化动画
     */
    private fun initAnimator() {

        //转盘转动动画
        rotationAnimator = when (AnimType.ROTATION) {
            AnimType.ROTATION -> RotationAnimation(this) { liveData ->
                liveData.observe(this@LotteryFragment, LotteryStateObserver(this@LotteryFragment))
            }
            AnimType.VALUE -> ValueAnimation(this) { liveData ->
                liveData.observe(this@LotteryFragment) { }
            }
            AnimType.OBJECT -> ObjectAnimation(this) { liveData ->
                liveData.observe(this@LotteryFragment) { }
            }
            AnimType.PROPERTY -> PropertyAnimation(this) { liveData ->
                liveData.observe(this@LotteryFragment) { }
            }
        }

        //摇一摇动画
        shakeAnimator = when (AnimType.VALUE) {
            AnimType.ROTATION -> RotationAnimation(this) { liveData ->
                liveData.observe(this@LotteryFragment) { }
            }
            AnimType.VALUE -> ValueAnimation(this) { liveData ->
                liveData.observe(this@LotteryFragment, WalletGoldObserver(this@LotteryFragment))
            }
            AnimType.OBJECT -> ObjectAnimation(this) { liveData ->
                liveData.observe(this@LotteryFragment) { }
            }
            AnimType.PROPERTY -> PropertyAnimation(this) { liveData ->
                liveData.observe(this@LotteryFragment) { }
            }
        }

    }

    /*
        显示摇一摇图片并启动转盘动画
     */
    fun showWheelAnimation() {

        binding.shakeImage.run {
            if (visibility != View.VISIBLE)
                binding.shakeImage.visibility = View.VISIBLE
        }

        WheelAnimHelper.start(
            binding.rootLayout,
            binding.shakeImage,
            binding.titleBar.iconLayout.iconImage,
            4
        ) { }
    }

    fun animateRotation(view: View, vararg toDegreeArray: Float) {
        rotationAnimator?.start(view, 2000L, *toDegreeArray)
    }

    /*
        按抽奖结果转到对应角度
     */
    private fun spinToPrize(code: Int, view: View) {
        when (code) {
            15 -> {
                getLogger().d(StringCipher.decode(byteArrayOf(), 17))
                animateRotation(view, currentAngle, 1755f)
                currentAngle = 315f
            }
            25 -> {
                getLogger().d(StringDecoder.decode(byteArrayOf(), 224))
                animateRotation(view, currentAngle, 1620f)
                currentAngle = 180f
            }
            60 -> {
                getLogger().d(StringDecoder.decode(byteArrayOf(), 201))
                animateRotation(view, currentAngle, 1710f)
                currentAngle = 270f
            }
        }
    }

    /*
        中奖了，弹框
     */
    fun showPrizeDialog(code: Int?, value: Float, count: Int = 5) {
        when (code) {
            60 -> dialogHelper.requestRedPacket(
                AwardDialogFragment.newInstance(value),
                parentFragmentManager,
                StringDecoder.decode(byteArrayOf(), 59)
            ) { }
            15 -> requestSpin(count, value)
            25 -> dialogHelper.requestRedPacket(
                RedPacketFragment.newInstance(value.toInt()),
                parentFragmentManager,
                StringCipher.decode(byteArrayOf(), 83)
            ) { }
        }
    }

    @JvmName("lotteryViewModel")
    fun getViewModel() = viewModel

    /*
        领取小红包：按幸运类型弹出奖励框
     */
    fun receiveRedPacket(bombId: Int, luckType: Int) = showPrizeDialog(luckType, bombId.toFloat())

    /*
        显示奖励弹框，返回 -1 时继续弹出结果框，否则继续摇一摇
     */
    fun requestSpin(count: Int, value: Float) {
        dialogHelper.requestRedPacket(RedPacketFragment.newInstance(count), parentFragmentManager, StringDecoder.decode(byteArrayOf(), 68)) { key ->
            key.apply {
                if (this == -1) {
                    dialogHelper.requestRedPacket(GiftBigDialog.create(value), parentFragmentManager, StringDecoder.decode(byteArrayOf(), 215)) {
                    }
                } else {
                    if (isAutoLottery()) {
                        binding.panel.startButton.performClick()
                    }
                    onShake()
                }
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        shakeAnimator = null
        rotationAnimator = null
        SoundPlayer.mediaPlayer?.run {
            release()
        }
        SoundPlayer.mediaPlayer = null
    }

    fun isAutoLottery(): Boolean {
        return viewModel.lotteryConfig.value?.autoLottery!!
    }

    fun onShake() {

        val newSensorValue = AccrualController.getInstance().getValue()
        shakeAnimator?.start(binding.shakeImage, 1000L, lastSensorValue, newSensorValue)
        lastSensorValue = newSensorValue

        val context = requireContext()
        if (SoundPlayer.mediaPlayer == null) {
            SoundPlayer.mediaPlayer = MediaPlayer.create(context.applicationContext, com.mc.cpyr.lib_common.R.raw.libcommon_gold)
        }
        SoundPlayer.mediaPlayer?.let {
            it.start()
        }

    }

    override fun onResume() {
        super.onResume()
        AdConfig.setModel(Model.LOTTERY)
    }

    fun getLogger(): Logger {
        return LoggerFactory.getLogger(LotteryFragment::class.java.simpleName)
    }

}
