package app.ads.errors

import androidx.lifecycle.Observer

class FragmentResumeObserver<T>(val fragment: NewsFeedFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        (t as Int?)?.takeIf { it >= 0 && fragment.isResumed }?.let {
            fragment.viewModel.loadSelectedPage()
        }
    }
}
