/*
 * Implements FragmentProvider: access requests are handed to NewsCacheManager, and each created
 * fragment is a new NewsAdContainerFragment carrying i and s as arguments.
 */
package app.ads.lockscreen

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.media.model.ResultCallback2
import app.media.player.FragmentProvider
import app.news.cache.NewsCacheManager
import app.news.ui.ad.NewsAdContainerFragment
import com.baidu.mobads.sdk.api.AppActivity
import strings.codec.StringDecoder

class LockScreenManager : FragmentProvider {

  init {
    // Runs on every construction and passes true to AppActivity.canLpShowWhenLocked.
    AppActivity.canLpShowWhenLocked(true)
  }

  override fun requestAccess(oo: ResultCallback2<Boolean?>) {
    NewsCacheManager.instance.load(oo)
  }

  override fun createFragment(i: Int, s: String): Fragment {
    val bundle = Bundle()
    // The bundle keys are decoded at runtime on each call.
    bundle.putInt(StringDecoder.decode(byteArrayOf(), 148), i)
    bundle.putString(StringDecoder.decode(byteArrayOf(), 104), s)
    val fragment: Fragment = NewsAdContainerFragment()
    fragment.arguments = bundle
    return fragment
  }
}
