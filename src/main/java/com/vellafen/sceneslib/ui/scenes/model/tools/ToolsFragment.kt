/*
 * Shows a two-column grid of tool items, fed by a ToolsViewModel that is shared across the host
 * activity. initView hands the camera service to TorchController and sets up the toolbar and grid
 * layout. initObserver then rebuilds the list on each toolsState emission and attaches the lazily
 * built adapter on the first one. On stop and on view destruction the torch is switched off and
 * the grid is rebound.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools

import android.graphics.Color
import android.hardware.camera2.CameraManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.logging.Logger
import com.drakeet.multitype.MultiTypeAdapter
import app.base.binding.BaseLandingViewModel
import app.base.binding.BaseVmBindingFragment
import app.storage.AppContext as AppContextHolder
import com.vellafen.sceneslib.R
import com.vellafen.sceneslib.databinding.CleanupxFragmentToolsBinding
import cleanup.tools.menu.item.ToolsMenuAdapter
import app.tools.item.model.ToolItem
import scenes.model.tools.ToolsViewModel
import app.cleanup.flashlight.TorchController
import com.shield.strings.codec.runtime.StringCodec
import guard.text.StringDecoder

@Route(path = "/cleanupx/fragment/tools")
class ToolsFragment : BaseVmBindingFragment<CleanupxFragmentToolsBinding, BaseLandingViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            // Result is not used.
            StringDecoder.decode(byteArrayOf(), 18)
        }
    }

    /**
     * Built once, on first access; ToolsMenuAdapter renders every ToolItem, and its click listener
     * receives both this fragment and this same MultiTypeAdapter instance.
     */
    val adapter: MultiTypeAdapter by lazy {
        val multiTypeAdapter = MultiTypeAdapter()
        val toolsMenuAdapter = ToolsMenuAdapter()
        toolsMenuAdapter.onItemClickListener = ToolsItemClickListener(this, multiTypeAdapter)
        multiTypeAdapter.register(ToolItem::class.java, toolsMenuAdapter)
        multiTypeAdapter
    }


    override val layoutId: Int get() = R.layout.cleanupx_fragment_tools

    override fun getViewModel(): BaseLandingViewModel {
        // Scoping to requireActivity() lets the model outlive this fragment's view; the cast in
        // initObserver relies on this factory yielding a ToolsViewModel.
        return ViewModelProvider(requireActivity(), ToolsViewModelFactory()).get(ToolsViewModel::class.java)
    }

    override fun initData() {
        Logger.logWarning(
            StringDecoder.decode(byteArrayOf(), 245),
            StringDecoder.decode(byteArrayOf(), 22) + this
        )
    }

    override fun initObserver() {
        super.initObserver()
        Logger.logWarning(
            StringCodec.decode(byteArrayOf(), 104),
            StringCodec.decode(byteArrayOf(), 223) + this
        )
        (mModel as ToolsViewModel).apply {
            // Observing with viewLifecycleOwner stops delivery after onDestroyView, so emissions
            // never touch a released binding.
            toolsState.observe(viewLifecycleOwner, Observer {
                val toolItems = ArrayList<ToolItem>()
                // A null sceneItems leaves the list empty, which clears the grid instead of
                // keeping old items.
                it.sceneItems?.run {
                    toolItems.addAll(this)
                }
                // The adapter is attached only when the first state arrives, so the grid shows
                // nothing until then.
                if (mBinding.recyclerView.adapter == null) mBinding.recyclerView.adapter = adapter
                adapter.items = toolItems
                adapter.notifyDataSetChanged()
            })
        }
    }

    override fun initView() {
        Logger.logWarning(
            StringCodec.decode(byteArrayOf(), 222),
            StringCodec.decode(byteArrayOf(), 163) + this
        )
        // The flag is cleared both before and after the CameraManager is assigned, so the
        // controller starts each view with the torch marked off.
        TorchController.isTorchOn = false
        AppContextHolder.getContext().getSystemService(StringDecoder.decode(byteArrayOf(), 212)).run {
            // The cast throws if the service lookup returns null or another type.
            val cameraManager = this as CameraManager
            TorchController.cameraManager = cameraManager
        }
        TorchController.isTorchOn = false
        mBinding.toolbarLayout.toolbarContainer.setBackgroundColor(
            Color.parseColor(StringCodec.decode(byteArrayOf(), 198))
        )

        mBinding.toolbarLayout.toolbar.apply {
            title = StringCodec.decode(byteArrayOf(), 136)
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The torch is switched off here as well as in onStop, and the items are then rebound.
        TorchController.turnOffTorch()
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        TorchController.turnOffTorch()
        adapter.notifyDataSetChanged()
    }
}
