package app.base.binding

import android.app.Activity
import androidx.lifecycle.Observer

/** Closes the page when its view model's finish event turns true. */
class FinishObserver(private val activity: Activity) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) activity.finish()
    }
}
