/*
 * RxJava Action that sets the given fragment's disposable field to null when run.
 */
package app.ads.errors

import io.reactivex.rxjava3.functions.Action

class ClearOwnerRunnable(val owner: NewsFeedListFragment) : Action {
    override fun run() {
        owner.disposable = null
    }

}
