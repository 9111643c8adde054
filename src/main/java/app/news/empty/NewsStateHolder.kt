/*
 * Holds one process-wide NewsState; postState accepts a value only while none is set or the
 * current one is EMPTY, so the first non-empty state stays.
 */
package app.news.empty

import androidx.lifecycle.MutableLiveData
import com.tz.gg.zz.lock.empty.NewsState

object NewsStateHolder {
    @JvmField
    var stateLiveData = MutableLiveData<NewsState>()

    @JvmStatic
    fun postState(newsState: NewsState) {
        if (stateLiveData.getValue() == null || stateLiveData.getValue() === NewsState.EMPTY) {
            // setValue must be called on the main thread, as LiveData requires.
            stateLiveData.setValue(newsState)
        }
    }
}
