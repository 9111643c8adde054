package app.navigation

import androidx.fragment.app.Fragment
import app.ads.config.remote.response.ad.AdConfig
import io.reactivex.rxjava3.functions.BiFunction

object FragmentRouter {
  @JvmField
  var fragmentFactory: BiFunction<Int, Options, Fragment>? = null

  class Options(val request: AdConfig?, val keepAlive: Boolean, val animated: Boolean) {
    var handled = false
  }
}
