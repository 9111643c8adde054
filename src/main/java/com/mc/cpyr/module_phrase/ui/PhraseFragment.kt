/*
 * Routed at "/phrase/new", this fragment shows two 4-column grids, one for items and one for
 * answers, and sends taps on them into a view model shared with the activity. The fragment's views
 * are driven by observers registered on that model's LiveData streams and on the global balance. A
 * tapped answer writes its name into a tag chosen from the current result and submits it inside
 * the view model's coroutine scope. The submit button grants a gold award once remainingCount has
 * fallen to zero or below. onDestroyView cancels loadJob and detaches any view that is still
 * shown.
 */
package com.mc.cpyr.module_phrase.ui

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.game.core.common.ad.AdManager
import app.award.impl.AccrualController
import com.mc.cpyr.lib_common.network.NetworkState
import app.animation.transition.AdConfig
import app.game.core.common.view.ViewHelper
import app.game.core.phrase.R
import app.ui.base.BaseBindingFragment
import app.game.core.phrase.databinding.PhraseBinding
import app.snapshot.model.Label
import app.phrase.viewmodel.BalanceObserver
import app.game.core.phrase.page.CounterObserver
import app.game.core.phrase.page.EventObserver
import app.game.core.phrase.page.ModeObserver
import app.phrase.viewmodel.PhraseCountObserver
import app.phrase.viewmodel.PhraseObserver
import app.phrase.viewmodel.PhraseViewModel
import app.phrase.viewmodel.PhraseViewModelFactory
import app.game.core.phrase.page.ToolbarListener
import phrase.adapter.PhraseAnswerAdapter
import phrase.adapter.PhraseItemAdapter
import app.sdk.api.base.EventReporter
import app.sdk.api.base.SdkManager
import app.util.text.codec.core.StringCodec
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.utils.Model
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import oO0oo0o0.oooO00o0.oOo00O0

@Route(path = "/phrase/new")
class PhraseFragment : BaseBindingFragment<PhraseBinding>(), View.OnClickListener {
    var phraseController: PhraseItemAdapter? = null
    override fun getLayoutId() = R.layout.game_phrase_fragment_phrase
    var adapter: PhraseAnswerAdapter? = null
    /**
     * The provider is scoped to requireActivity(), so other fragments of the same activity get
     * this instance too. Because it is lazy, the first access must happen while the fragment is
     * attached.
     */
    val phraseViewModel: PhraseViewModel by lazy {
        ViewModelProvider(requireActivity(), PhraseViewModelFactory()).get(PhraseViewModel::class.java)
    }

    /**
     * Holds the helper that detaches currentView from its parent in removeCurrentView.
     */
    private val stateHolder by lazy {
        ViewHelper()
    }
    override fun initData() {
        Log.i(oOo00O0.ooOO0O0O(byteArrayOf(), 159), StringCodec.decode(byteArrayOf(), 14))
        // Both grids use 4 columns, and findCurrentItemView looks up answer views by layout
        // position.
        binding.itemRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)

        binding.answerRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
        SdkManager.apply {
            prepare()
            refresh()
        }

        // Bound to the fragment's own lifecycle rather than viewLifecycleOwner, so it keeps
        // observing across view recreation until the fragment is destroyed.
        AccrualController.getInstance().getBalanceLiveData().observe(this, BalanceObserver(this))

        binding.toolbar.toolbarListener = ToolbarListener(this)


        binding.submitButton.setOnClickListener(this)

        // These observers use viewLifecycleOwner, so they detach each time the view is destroyed.
        phraseViewModel.resultLiveData.observe(viewLifecycleOwner, PhraseObserver(this))
        phraseViewModel.itemsLiveData.observe(viewLifecycleOwner, PhraseCountObserver(this))
        phraseViewModel.eventLiveData.observe(viewLifecycleOwner, EventObserver(this))

        phraseViewModel.modeLiveData.observe(viewLifecycleOwner, ModeObserver(this))

        phraseViewModel.counterLiveData.observe(viewLifecycleOwner, CounterObserver(this))

        EventReporter.instance.report(oOo00O0.ooOO0O0O(byteArrayOf(), 48))


        val slot = StringCodec.decode(byteArrayOf(), 114)
        // Only DataLoaded and Showed trigger a report; every other status is ignored.
        AdManager.loadAd(slot, binding.adContainer, this) { status ->
            when (status) {
                AdStatus.DataLoaded -> {
                    EventReporter.instance.report(StringCodec.decode(byteArrayOf(), 74))
                }

                AdStatus.Showed -> {
                    EventReporter.instance.report(oOo00O0.ooOO0O0O(byteArrayOf(), 32))
                }


                else -> {
                }
            }
        }
    }

    var currentView: View? = null
    var loadJob: Job? = null
    /**
     * Starts at Int.MAX_VALUE, so submit does nothing until something lowers this value to 0 or
     * below. The `!!` in onClick throws if the value is set to null.
     */
    var remainingCount: Int? = DEFAULT_REMAINING_COUNT

    // Detaches the currently shown view from its parent.
    fun removeCurrentView() {
        stateHolder.removeView(currentView)
        currentView = null
    }

    companion object {
        private const val DEFAULT_REMAINING_COUNT = Int.MAX_VALUE

        init {
            oOo00O0.ooOO0O0O(byteArrayOf(), 75)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.submitButton -> {
                // For example, with remainingCount 3 the click returns, while with 0 the award
                // path runs.
                if (remainingCount!! > 0) {
                    return
                }
                phraseViewModel.let { vm ->
                    val activity = requireActivity()
                    // Nothing happens if the view model has no items state yet.
                    vm.itemsLiveData.value?.let { state ->
                        state.stats.hits = 0
                        // The save runs asynchronously, so the award is shown without waiting for
                        // it to finish.
                        vm.launch {
                            vm.saveState(state)
                        }


                        vm.enabled = false

                        vm.awardHelper.also { award ->
                            val amount = AccrualController.getInstance().getRewardGold()
                            award.awardType = GameAwardType.GOLD
                            award.show(amount, activity)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // loadJob is cancelled before the view is detached, so it cannot act on a view that is
        // being torn down.
        loadJob?.cancel()
        removeCurrentView()
    }

    override fun onResume() {
        super.onResume()
        AdConfig.setModel(Model.PHRASE)

    }

    /**
     * Returns the icon of the answer holder at the layout position equal to the matching item's
     * priority. It returns null when there is no match, no adapter, or the holder is not currently
     * laid out, for example when it is off-screen.
     */
    fun findCurrentItemView(): View? {
        val targetItem = phraseViewModel.findMatchingItem()
        targetItem?.let {
            adapter?.let {
                val recyclerView = binding.answerRecyclerView
                val viewHolder = recyclerView.findViewHolderForLayoutPosition(targetItem.priority)
                // 获取对应的视图
                if (viewHolder is PhraseAnswerAdapter.AnswerViewHolder) {
                    return viewHolder.icon
                }
            }
        }
        return null // 未找到对应的视图
    }

    inner class PhraseItemClickListener : PhraseAnswerAdapter.ItemClickListener {
        override fun onItemClick(view: View, position: Int, item: Label?) {
            // The network check comes before removeCurrentView, so the current view stays visible
            // while offline.
            if (!NetworkState.isAvailable) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.network_cnn_err),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            removeCurrentView()
            item ?: return
            EventReporter.instance.report(StringCodec.decode(byteArrayOf(), 115))
            phraseViewModel.let { vm ->
                val activity = requireActivity()
                // isInitialized acts as a guard against repeated taps. It is cleared only when no
                // result exists, so after a submit it stays set until other code resets it.
                if (vm.isInitialized) {
                    return
                }

                vm.isInitialized = true
                vm.enabled = true
                val initTaskResult = vm.resultLiveData.value
                if (initTaskResult == null) {
                    vm.showToast(oOo00O0.ooOO0O0O(byteArrayOf(), 66))
                    vm.isInitialized = false
                    return
                }
                val taskResult = initTaskResult
                // Index is columns * 4 + rows; for example, columns 2 and rows 1 select tags[9].
                // An index outside tags throws.
                val currentTag = taskResult.tags[taskResult.columns * 4 + taskResult.rows]
                currentTag.note = item.name
                // Pushes the updated tag into eventLiveData, which EventObserver watches.
                vm.eventLiveData.oO0oo0o0(currentTag)
                vm.launch {
                    vm.submitAnswer(currentTag, item, activity)
                }
            }
        }


    }
}
