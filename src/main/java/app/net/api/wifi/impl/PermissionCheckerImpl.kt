package app.net.api.wifi.impl

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.base.component.di.core.holder.AppComponentProvider
import app.common.security.text.codec.StringDecoder
import app.media.config.SceneTypeKey
import app.navigation.bridge.DefaultNavigationBridge
import app.net.api.wifi.ScanApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.codec.DecoderUtil

class PermissionCheckerImpl : ScanApi {

    override suspend fun getScanResultList(): List<SceneTypeKey> = withContext(Dispatchers.IO) {
        val permissionList: MutableList<SceneTypeKey> = ArrayList()
        if (!DefaultNavigationBridge.isActive()) permissionList.add(SceneTypeKey(DecoderUtil.decode(byteArrayOf(), 82)))
        if (ContextCompat.checkSelfPermission(
                AppComponentProvider.baseAppComponent.appContext(), StringDecoder.decode(byteArrayOf(), 100)
            ) != PackageManager.PERMISSION_GRANTED
        ) permissionList.add(SceneTypeKey(StringDecoder.decode(byteArrayOf(), 174)))
        permissionList
    }
}
