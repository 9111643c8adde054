package app.home.ui.fragment

import android.content.pm.PackageManager
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.context.AppContext
import app.base.binding.BaseVmBindingFragment as BaseFragment
import app.common.ext.onSingleClick
import app.common.ext.openPage
import app.common.ext.openPageFrom
import app.common.ext.setOnSingleClickListener
import app.home.R
import app.home.databinding.CleanupFragmentHomeHeaderBinding
import app.permission.requestStoragePermission
import app.media.model.Category as ScanCategory
import app.media.model.MediaItem as ScanFile
import app.media.model.ItemLimit as ScanResult
import app.media.model.MediaPlaylist as ScanSummary
import app.storage.files.StorageCleaner as ScanTask
import app.cache.PageCache as ScanTaskManager
import app.core.storage.files.client.scan.DocumentTreeScanner as DefaultScanner
import app.widget.tip.BubbleTipHelper
import com.vellafen.baselib.view.anim.BaseAnimator
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import guard.decoder.StringDecoder
import guard.helper.DecodeHelper
import guard.text.StringCipher
import java.util.ArrayList
import lib.base.cache.DataHolder
import lib.base.util.FileSizeFormatter
import lib.base.util.dp
import lib.common.res.ResourceUtils
import stat.event.EventReporter

class HomeHeaderFragment : BaseFragment<CleanupFragmentHomeHeaderBinding, HomeHeaderViewModel>() {

    private val stateLazy = lazy { BubbleTipHelper() }

    var pageData: ScanResult? = null

    var animator: BaseAnimator? = null

    var dataRequest: ScanTask? = null

    var tipView: View? = null

    var currentStep = -1

    override val layoutId: Int
        get() = R.layout.cleanup_fragment_home_header

    override fun getViewModel(): HomeHeaderViewModel {
        return ViewModelProvider(requireActivity(), HomeHeaderViewModelFactory())
            .get(HomeHeaderViewModel::class.java)
    }

    override fun initData() {
        val params = ArrayList<DefaultScanner>()
        params.add(DefaultScanner())
        val req = ScanTask.Builder()
        req.setPriority(1)
        req.setEntries(params)
        req.listener = null
        dataRequest = ScanTask(req)
        dataRequest?.queue?.observe(this) { result ->
            pageData = result
            renderData(result?.target)
        }

        EventReporter.report(StringCipher.decrypt(byteArrayOf(), 22))
        // Scan right away when the permission is already granted, otherwise show the idle header
        mBinding.ivShortcut.post {
            val activity = requireActivity()
            if (ContextCompat.checkSelfPermission(
                    activity,
                    StringDecoder.decode(byteArrayOf(), 92)
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                resetHeader()
                mBinding.tvScanStatus.text = StringCipher.decrypt(byteArrayOf(), 201)
            } else {
                val dr = dataRequest ?: return@post
                ScanTaskManager.getInstance().addPage(dr)
            }
        }
    }

    override fun initView() {
        mBinding.toolbarLayout.toolbar.apply {
            navigationIcon = null
            title = AppContext.get().getText(R.string.app_name)
            setTitleTextColor(Color.parseColor(StringCipher.decrypt(byteArrayOf(), 33)))
        }

        mBinding.ivShortcut.apply {
            onSingleClick {
                EventReporter.report(StringDecoder.decode(byteArrayOf(), 247))
                requireContext().openPage(StringDecoder.decode(byteArrayOf(), 235))
            }
            visibility = View.GONE
        }

        mBinding.tvDetail.apply {
            onSingleClick {
                val list = ArrayList<ScanCategory>()
                pageData?.target?.items?.forEach { dto ->
                    list.add(dto)
                }
                val context = requireContext()
                DataHolder.getInstance().put(StringDecoder.decode(byteArrayOf(), 162), list)
                context.openPage(StringDecoder.decode(byteArrayOf(), 177))
            }
        }

        mBinding.flScanButton.setOnSingleClickListener(clickListener)

        mBinding.layoutResult.setOnSingleClickListener(clickListener)

        mBinding.tvClean.setOnSingleClickListener(clickListener)

    }

    // Shows the scan summary in the header, or the default header when nothing was found
    private fun renderData(data: ScanSummary?) {
        val size = data?.position ?: 0L
        val isExist = size != 0L

        if (!isExist) {
            currentStep = -1
            resetHeader()
        } else {
            currentStep = 102
            mBinding.run {
                layoutNormal.visibility = View.GONE
                layoutResult.visibility = View.VISIBLE
                layoutHeader.background = ResourceUtils.getDrawable(R.drawable.img_home_top_bg_scan)
                tvScanStatus.text = StringDecoder.decode(byteArrayOf(), 227)
                tvDetail.text = StringCipher.decrypt(byteArrayOf(), 20)
                tvSizeValue.text = FileSizeFormatter.formatValue(size)
                tvSizeUnit.text = FileSizeFormatter.formatUnit(size)

                animator?.stop()

                // The tip is anchored to the status text, so it needs its layout first
                if (tvScanStatus.isLaidOut &&
                    !tvScanStatus.isLayoutRequested
                ) {
                    stateLazy.value.removeTip(tipView)

                    val offsetY = (-50f).dp
                    val offsetX = 10f.dp

                    tipView = stateLazy.value.showTip(
                        layoutHeader,
                        tvScanStatus,
                        offsetY,
                        offsetX,
                        150f
                    )
                } else {
                    tvScanStatus.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                        stateLazy.value.removeTip(tipView)

                        val offsetY = (-50f).dp
                        val offsetX = 10f.dp

                        val x = 150f
                        tipView = stateLazy.value.showTip(
                            layoutHeader,
                            tvScanStatus,
                            offsetY,
                            offsetX,
                            x
                        )
                    }
                }
            }
        }
    }

    fun resetHeader() {
        mBinding.apply {
            layoutNormal.visibility = View.VISIBLE
            layoutResult.visibility = View.GONE
            layoutHeader.background = ResourceUtils.getDrawable(R.drawable.img_home_top_bg_nor)
        }
        animator?.stop()
        stateLazy.value.removeTip(tipView)
        tipView = null
    }

    private val clickListener: View.OnClickListener = View.OnClickListener {
        when (currentStep) {
            101 -> {
                val dr = dataRequest ?: return@OnClickListener
                dr.active.set(false)
            }
            102 -> {
                if (it == mBinding.tvScanStatus) {
                    EventReporter.report(StringCipher.decrypt(byteArrayOf(), 119))
                } else if (it == mBinding.layoutResult) {
                    EventReporter.report(StringDecoder.decode(byteArrayOf(), 70))
                }

                val cleaningSources = ArrayList<ScanFile>()
                pageData?.target?.items?.let {
                    var size = 0L
                    it.forEach {
                        size += it.updatedAt
                        it.items?.let { cleaningSources += it }
                    }

                    if (size <= 0L) {
                        return@OnClickListener
                    }

                    val context = requireContext()
                    DataHolder.getInstance().put(StringDecoder.decode(byteArrayOf(), 231), cleaningSources)
                    ScenesManager.getInstance().startScene(context, 10)
                }
            }
            else -> {
                if (it == mBinding.tvScanStatus) {
                    EventReporter.report(StringDecoder.decode(byteArrayOf(), 81))
                } else if (it == mBinding.layoutResult) {
                    EventReporter.report(StringCipher.decrypt(byteArrayOf(), 67))
                }
                requireActivity().requestStoragePermission {
                    if (it) {
                        dataRequest?.run {
                            ScanTaskManager.getInstance().addPage(this)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val rootView = super.onCreateRootView(inflater, container)
        mBinding.run {
            toolbarLayout.toolbarRoot.run {
                setBackgroundResource(android.R.color.transparent)
            }
            toolbarLayout.toolbar.apply {
                navigationIcon = null
                title = AppContext.get().getText(R.string.app_name)
                setTitleTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 96)))
            }
            ivTopAction.onSingleClick {
                val from = StringDecoder.decode(byteArrayOf(), 217)
                val params = DecodeHelper.paramsOf(byteArrayOf(), 214, from)
                params.put(StringDecoder.decode(byteArrayOf(), 26), from)
                DecodeHelper.reportEvent(byteArrayOf(), 88, EventReporter, params)
                requireContext().openPageFrom(
                    StringDecoder.decode(byteArrayOf(), 3),
                    StringCipher.decrypt(byteArrayOf(), 36)
                )
            }
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.flScanButton
            .clearAnimation()
    }

    companion object {
        // The header's parts, as its state observer and layout listener reach them
        fun renderData(fragment: HomeHeaderFragment, data: ScanSummary?) = fragment.renderData(data)
        fun stateOf(fragment: HomeHeaderFragment) = fragment.stateLazy.value
        fun bindingOf(fragment: HomeHeaderFragment) = fragment.mBinding
    }

}
