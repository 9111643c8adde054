package app.coroutine.work

import app.crypto.text.core.impl.TextCipher
import app.ads.errors.ApiContract
import app.ads.errors.NewsStatusReporter as FeedAdCallback
import app.ads.errors.LogTree
import app.ads.errors.NewsFeedListFragment
import app.ads.errors.RemoteDataSource
import app.cpu.ad.feed.CpuChannelProvider
import app.cpu.ad.feed.CpuItemProvider
import app.navigation.FragmentRouter
import io.reactivex.rxjava3.functions.BiFunction as oooOOooO
import text.codec.StringDecoder

internal class ConfigApplier : oooOOooO<Int, FragmentRouter.Options, androidx.fragment.app.Fragment> {
    override fun apply(code: Int?, config: FragmentRouter.Options?): NewsFeedListFragment {
        if (
            code != null && code == 0
        ) throw RuntimeException(TextCipher.decode(byteArrayOf(), 122))

        val client = when (config) {
            null -> ApiContract.Holder.client
            else -> config.request ?: ApiContract.Holder.client
        }

        // Without options the page keeps its own defaults (first load, no preload) and the options' unhandled state
        val keepAlive = config?.keepAlive ?: true
        val keepChild = config?.animated ?: false
        val handled = config?.handled ?: false

        val fm = NewsFeedListFragment().apply {

            this.viewModel = if (client.isSdkType) {
                if (!handled) CpuChannelProvider() else CpuItemProvider()
            } else RemoteDataSource(StringDecoder.decode(byteArrayOf(), 44))
            this.factory = client
            this.firstLoad = keepAlive
            this.preloadEnabled = keepChild

            if (keepChild) {
                this.setCallback(FeedAdCallback())
            } else {
                this.setCallback(LogTree(""))
            }
        }
        return fm
    }

}
