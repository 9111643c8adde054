/*
 * Reacts to ad state for SplashAdFragment. Each change sets the fragment's timeout flag, then
 * shows a banner in adContainer when the TaggedValue is zero. Otherwise it reports -3 to the
 * button observer and runs showFragment.
 */
package app.splash.ad

import androidx.lifecycle.Observer
import app.open.core.ad.manager.AdLoader
import app.media.model.TaggedValue
import app.open.splash.databinding.SecondTabFragment
import app.util.text.codec.impl.StringDecoder

class ViewStateObserver<T>(val dont: SplashAdFragment) : Observer<T> {
    override fun onChanged(mutablePair: T) {
        // The cast throws ClassCastException for any value that is not a TaggedValue.
        val state = mutablePair as TaggedValue<*>
        dont.timeoutFlag?.triggered?.compareAndSet(false, true)
        if (state.isZero) {
            AdLoader.instance.showBanner(
                StringDecoder.decode(byteArrayOf(), 183),
                (dont.getBinding() as SecondTabFragment).adContainer,
                dont.viewLifecycleOwner,
                SessionDataCache(dont)
            )
        } else {
            SplashAdFragment.getBtnObserver(dont).notifyResult(-3)
            SplashAdFragment.showFragment(dont)
        }
    }
}
