package app.media.clean.ui

import androidx.lifecycle.MutableLiveData
import app.model.contact.ResultHolder

/** Hands an activity result (e.g. the system's delete consent) to the page's remove status. */
class ResultForwarder(private val status: MutableLiveData<ResultHolder>) {
    fun onResult(requestCode: Int, resultCode: Int) {
        status.value = ResultHolder().also { it.result = resultCode }
    }
}
