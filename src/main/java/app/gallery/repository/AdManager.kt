/*
 * Exposes the repository DAO's media-by-name query as LiveData. Its factory lets a
 * ViewModelProvider build the view model around a given repository.
 */
package app.gallery.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.binding.BaseLandingViewModel
import app.db.entity.MediaItem

/** The view model of the gallery preview and recycle bin screens. */
class AdManager(val repository: MediaRepository) : BaseLandingViewModel() {

    fun observeByName(name: String): LiveData<List<MediaItem>> = repository.dao.observeByName(name)

    class Factory(private val repository: MediaRepository) : ViewModelProvider.Factory {
        // Whatever class is requested, an AdManager is returned.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = AdManager(repository) as T
    }
}
