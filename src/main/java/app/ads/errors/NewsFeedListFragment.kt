package app.ads.errors

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ads.config.remote.response.ad.AdConfig
import app.ads.errors.databinding.NewsFeedListBinding
import app.coroutine.work.ConfigStore
import app.ui.textscale.TextScaler
import app.base.drawable.BackgroundWrapperDrawable
import app.base.fragment.FragmentBase
import app.base.fragment.toActivityProvider
import app.base.loading.LoadingView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

class NewsFeedListFragment : FragmentBase<NewsFeedListBinding>(), LoadingView {
    companion object {}

    var viewModel: ApiClient.ItemApi? = null
    var items: List<ItemStatus>? = null
    var factory: AdConfig = ApiContract.Holder.client
    private var callback: ApiContract.MediaController? = null
    var disposable: Disposable? = null
    var firstLoad = true
    val pendingItems = AtomicReference<List<ItemStatus>>()
    var preloadEnabled = false
    private val textScaler = TextScaler().apply {
        this.listener = object : TextScaler.Listener {
            private var scale = 1f

            override fun onTextSizeChanged(view: TextView, scale: Float) {
                this.scale = scale
            }

            override fun onScaleApplied() {
                if (scale > 1f) {
                    binding.tabLayout.setScale(scale)
                }
            }
        }
    }

    fun createAdapter() = pendingItems.get()?.let { items ->
        PagerFragmentAdapter(childFragmentManager, lifecycle, items, toActivityProvider(), factory, preloadEnabled)
    }

    override fun initLayout() {
        if (!firstLoad) {
            binding.loadingView.visibility = View.GONE
        }
        // Wrap the tab background so its offset can be adjusted
        val view: View = binding.tabLayout
        val background: Drawable? = view.background
        val drawable = if (background !is BackgroundWrapperDrawable) {
            BackgroundWrapperDrawable(background ?: ColorDrawable(0)).also { view.background = it }
        } else {
            background
        }
        if (drawable.offset != 48) {
            drawable.offset = 48
            drawable.invalidateSelf()
        }
    }

    override fun hideLoading(success: Boolean, error: Throwable?) {
        binding.loadingView.visibility = View.GONE
    }

    /** Ends a load of the categories (the step [onResume]'s fetch ends with). */
    fun reload(success: Boolean, error: Throwable?) = hideLoading(success, error)

    override fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun onCreateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): NewsFeedListBinding =
        NewsFeedListBinding.inflate(
            layoutInflater,
            viewGroup,
            false
        )

    fun setCallback(callback: ApiContract.MediaController) {
        this.callback = callback
    }

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ConfigStore.createPrimaryCopy().log(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 94) + hashCode())
    }

    override fun onDetach() {
        super.onDetach()
        bindingOrNull ?: return
        binding.viewPager.adapter = null
    }

    override fun onResume() {
        super.onResume()
        if (disposable == null || disposable!!.isDisposed) {
            if (binding.tabLayout.tabCount <= 0) {
                val viewModel = viewModel
                if (viewModel == null) {
                    ConfigStore.createPrimaryCopy().error(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 18))
                } else {
                    showLoading()
                    disposable = viewModel.fetchItems()
                        .compose(bindUntilDestroy())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally { hideLoading(true, null) }
                        .subscribe(
                            {
                                pendingItems.set(it)
                                binding.viewPager.adapter = createAdapter()
                            },
                            { hideLoading(false, it) }
                        )
                }
                return
            }
        }
        binding.viewPager.apply {
            if (adapter == null) {
                adapter = createAdapter()
            } else {
                adapter?.notifyItemChanged(currentItem)
            }
        }
    }
}
