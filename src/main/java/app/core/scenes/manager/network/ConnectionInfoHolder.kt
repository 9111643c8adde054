package app.core.scenes.manager.network

import androidx.lifecycle.MutableLiveData
import com.vellafen.sceneslib.manager.network.ConnectInfo

/** The latest network connection the app has seen, for pages that watch it. */
class ConnectionInfoHolder {
    val binding = MutableLiveData<ConnectInfo>()

    companion object {
        private val shared by lazy { ConnectionInfoHolder() }

        fun getInstance() = shared
    }
}
