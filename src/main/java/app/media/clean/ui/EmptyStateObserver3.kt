package app.media.clean.ui

import support.lifecycle.ChangeObserver
import app.media.model.MediaItem
import app.support.view.AppStyles
import com.vellafen.module.cyleLor.VideoCleanFragment

class EmptyStateObserver3<T> (private val fragment: VideoCleanFragment) : ChangeObserver<T> {

    override fun onChanged(t: T) {
        val items = t as List<MediaItem>
        if (items.isEmpty()) {
            // Nothing to act on: dim both action views
            AppStyles.setViewEnabled(byteArrayOf(), 150, fragment.mBinding.primaryAction, false)
            fragment.mBinding.primaryAction.alpha = 0.5f
            
            fragment.mBinding.secondaryAction.isClickable = false
            fragment.mBinding.secondaryAction.alpha = 0.5f
        } else {
            AppStyles.setViewEnabled(byteArrayOf(), 203, fragment.mBinding.primaryAction, true)
            fragment.mBinding.primaryAction.alpha = 1.0f
            
            AppStyles.setViewEnabled(byteArrayOf(), 89, fragment.mBinding.secondaryAction, true)
            fragment.mBinding.secondaryAction.alpha = 1.0f
        }
    }
}
