package app.ads.errors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.config.remote.AppConfig
import app.feed.adapter.AdFeedAdapter
import app.ads.feature.news.feed.binder.DefaultFeedAdapter
import app.feed.adapter.ImageFeedAdapter
import app.feed.adapter.NewFeedAdapter
import app.feed.adapter.RouteSelector
import app.feed.adapter.VideoFeedAdapter
import app.ads.feature.news.feed.databinding.NfIncNewsFeedListBinding
import app.fragment.launch.FragmentLauncher
import app.ads.feature.news.stats.tracking.Analytics
import com.drakeet.multitype.MultiTypeAdapter
import app.core.ui.base.component.ComponentHolder.Host as ActivityProvider
import app.common.base.BaseActivity
import app.base.ui.core.common.fragment.ViewModelStoreOwnerHolder
import app.base.ui.core.util.theme.ThemeColors
import dagger.internal.Preconditions
import app.model.ad.entry.AdEntry as MediaItem
import app.ads.errors.ListBufferFunction
import dagger.internal.DoubleCheck
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Controls the list view.
 */
class NewsFeedFragment : BaseActivity(), OnItemClickListener {

    companion object {}

    lateinit var controller: ApiContract.MediaController

    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: ItemListPresenter by lazy {
        ViewModelProvider(this, viewModelFactory).get(ItemListPresenter::class.java)
    }

    var clickDelegate: OnItemClickListener? = null

    override fun createBinding(inflater: LayoutInflater, root: ViewGroup?): ViewDataBinding =
        NfIncNewsFeedListBinding.inflate(inflater, root, false)

    override fun initLayout() {
        // No extra initialization needed for this layout.
    }

    override fun onActivityCreated(b: Bundle?) {
        super.onActivityCreated(b)
    }

    override fun onCreate(b: Bundle?) {
        super.onCreate(b)

        if (!::controller.isInitialized) {
            val activity = requireActivity()
            val ownerHolder = ViewModelStoreOwnerHolder(activity)
            val module = NewsFeedModule("", ownerHolder)
            Preconditions.checkBuilderRequirement(module, NewsFeedModule::class.java)

            val coroutineLock = CleanPresenter()
            val clickDelegate = LifecycleNameProvider(module)
            val provider = DoubleCheck.provider(SessionProvider(clickDelegate))
            val store = DoubleCheck.provider(
                ConfiguredProvider(coroutineLock, ScopeHolder.InstanceHolder.INSTANCE)
            )
            val holder = LifecycleHostProvider(module)
            val binder = CombinedProvider(provider, store, holder)

            viewModelFactory = DoubleCheck.provider(binder).get()
            controller = store.get() as ApiContract.MediaController

            val tracker = Analytics.tracker()
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (157 xor bytes[0].toInt()).toByte()
            tracker.track(String(bytes, Charsets.UTF_8))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        run {
            val apiClient = ApiClient.instance
            // Only fetch another list while fewer than 5 are pending.
            synchronized(ApiClient.pendingLists) {
                if (ApiClient.pendingLists.size >= 5) {
                    return@run
                }
            }
            val instance = ApiClient.instance
            val token = instance.getCurrentToken()
            val appId = instance.getAppId()
            val sessionKey = instance.getSessionKey()
            apiClient.getApiService()
                .getQihooMessages(token.toString(), appId, apiClient.getRegion(), apiClient.getChannel(), sessionKey)
                .map(MessageListMapper)
                .subscribeBy(
                    onError = ErrorLogger2,
                    onNext = ListBufferFunction
                )
        }

        controller.setTitle("")
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        val tracker = Analytics.tracker()
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (47 xor bytes[0].toInt()).toByte()
        tracker.track(String(bytes, Charsets.UTF_8))

        val loadStateObserver = MultiTypeAdapter()

        with((binding as NfIncNewsFeedListBinding).refreshLayout) {
            setOnRefreshListener(RefreshListener(this@NewsFeedFragment))
            setColorSchemeColors(ThemeColors.primary(context))
        }

        val primaryItemListPresenter = ItemClickListener(this)
        val rootScreenItemList = ItemClickListener(this)

        loadStateObserver.register(
            MediaItem::class,
            AdEntryBinder(this, rootScreenItemList)
        )

        val linkerFactory = RouteSelector()

        loadStateObserver.register(Any::class)
            .to(
                DefaultFeedAdapter(primaryItemListPresenter),
                NewFeedAdapter(primaryItemListPresenter),
                VideoFeedAdapter(primaryItemListPresenter),
                ImageFeedAdapter(primaryItemListPresenter),
                AdFeedAdapter(primaryItemListPresenter)
            )
            .withKotlinClassLinker { _, item -> linkerFactory.select(item as BaseNode) }

        val appRecyclerView = (binding as NfIncNewsFeedListBinding).recyclerView

        appRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        appRecyclerView.adapter = loadStateObserver

        DividerItemDecoration(
            requireContext(),
            DividerItemDecoration.VERTICAL
        ).apply {
            this.setDrawable(FixedHeightColorDrawable(0xFFF2F2F2.toInt()))
            appRecyclerView.addItemDecoration(this)
        }

        appRecyclerView.addOnScrollListener(
            RefreshScrollListener(
                appRecyclerView,
                this,
                loadStateObserver
            )
        )

        viewModel.itemsSubject.observe(this, LoadStateObserver<Any>(this, loadStateObserver))
        viewModel.selectedPosition.observe(this, FragmentResumeObserver<Int>(this))

        controller.setSource("")

        try {
            (binding as NfIncNewsFeedListBinding).refreshLayout.isRefreshing = true
            viewModel.loadItems(restart = true)
        } catch (e: Exception) {
            viewModel.loadItems(restart = true)
        }

    }

    override fun onResume() {
        super.onResume()

        viewModel.loadSelectedPage()
    }

    override fun onViewClicked(item: BaseNode, view: View) {
        controller.play()

        val delegate = clickDelegate
        if (delegate != null) {
            try {
                delegate.onViewClicked(item, view)
                return
            } catch (e: Exception) {
            }
        }
        FragmentLauncher.launch(requireActivity(), item)
    }

    class ViewModelFactory(
        private val repository: ApiClient.ItemApi,
        private val controller: ApiContract.MediaController,
        private val activityProvider: ActivityProvider
    ) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            @Suppress("UNCHECKED_CAST")
            ItemListPresenter(repository, controller, activityProvider) as T
    }
}
