/*
 * Listeners for the app manager page, each holding the AppManagerActivity it acts on. Back closes
 * the page; gaining focus in the search box hides the title and search button, shows the close
 * button and animates the box wider; typed text goes to the view model's searchKey. The two
 * observer objects are shared singletons, and the end listener runs a supplied action.
 */
package app.cleanup.appmanager.page

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import app.download.model.DownloadInfo
import cleanup.appmanager.AppManagerActivity

/** Keeps the page's app list observed; the pages render it. */
object AppListStateObserver : Observer<MutableSet<DownloadInfo>> {
    override fun onChanged(value: MutableSet<DownloadInfo>) {}
}

/** Keeps the sort options observed; the pages sort on them. */
object CheckedOptionsObserver : Observer<MutableMap<Int, Boolean>> {
    override fun onChanged(value: MutableMap<Int, Boolean>) {}
}

class BackClickListener(private val host: AppManagerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        host.finish()
    }
}

/** Widens the search box when it gets focus. */
class SearchFocusListener(private val host: AppManagerActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Losing focus changes nothing; the box is only widened when it gains focus.
        if (!hasFocus) return
        host.middleText.visibility = View.GONE
        host.searchButton.visibility = View.GONE
        host.searchCloseButton.visibility = View.VISIBLE
        val density = host.resources.displayMetrics.density
        // Converts 120dp and 333dp to pixels, rounding half up: at density 2.0 that is 240.5 to
        // 240 and 666.5 to 666, animated over 400 ms.
        val animator = ValueAnimator.ofInt((density * 120.0f + 0.5f).toInt(), (density * 333.0f + 0.5f).toInt()).setDuration(400L)
        // Each animated pixel value is passed to WidthAnimationListener.
        animator.addUpdateListener(WidthAnimationListener(host))
        animator.start()
    }
}

/** Passes the search text to the view model. */
class SearchTextWatcher(private val host: AppManagerActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Every edit, including clearing the box, pushes a new value; a null Editable is stored as
        // null.
        host.viewModel.searchKey.value = s?.toString()
    }
}

/**
 * SearchBoxUpdateListener is another name for WidthAnimationListener.
 */
typealias SearchBoxUpdateListener = WidthAnimationListener

/**
 * AnimatorListenerAdapter's onAnimationEnd also fires after a cancel, so onFinished runs then too.
 */
class SearchBoxAnimatorListener(private val onFinished: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onFinished()
    }
}
