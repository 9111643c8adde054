/*
 * Factory for ViewModelProvider that builds a SceneModule over a new HomeRepository wrapping
 * HomeDataImpl.
 */
package app.home.ui.fragment

import app.cleanup.data.HomeRepository
import app.codec.text.StringDecoder
import app.home.data.impl.HomeDataImpl
import androidx.lifecycle.ViewModel as Model
import androidx.lifecycle.ViewModelProvider as ModelProvider

class ViewModelFactory : ModelProvider.Factory {

    override fun <T : Model> create(c: Class<T>): T {
        // Matches SceneModule or any of its supertypes; any other class throws
        // IllegalArgumentException.
        return if (c.isAssignableFrom(SceneModule::class.java)) {
            SceneModule(component = HomeRepository(source = HomeDataImpl())) as T
        } else {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 92))
        }
    }
}
