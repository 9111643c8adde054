package app.home.ui.fragment

import app.cleanup.data.HomeRepository
import app.codec.text.StringDecoder
import app.home.data.impl.HomeDataImpl
import support.lifecycle.Model
import support.lifecycle.ModelProvider

class ViewModelFactory : ModelProvider.Factory {

    override fun <T : Model?> create(c: Class<T>): T {
        return if (c.isAssignableFrom(SceneModule::class.java)) {
            SceneModule(repository = HomeRepository(source = HomeDataImpl())) as T
        } else {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 92))
        }
    }
}
