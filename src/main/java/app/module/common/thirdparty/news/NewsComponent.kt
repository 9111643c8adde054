package app.module.common.thirdparty.news

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Single

/** The news page a third-party news provider opens. */
open class NewsComponent : Fragment() {
    /** The activity whose tab shows this page. */
    var host: FragmentActivity? = null
        private set

    fun attach(host: FragmentActivity) {
        this.host = host
    }

    /** The page fragment, once it is attached to its host. */
    fun observeFragment(): Single<Fragment> =
        if (host != null) Single.just(this) else Single.error(IllegalStateException("not attached"))
}
