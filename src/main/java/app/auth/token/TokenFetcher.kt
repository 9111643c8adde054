/*
 * Decides whether a cached key-value entry can stand in for a server request. A non-empty key
 * written under five seconds ago is parsed as ReportStats and saved to TokenStore directly.
 * Otherwise a parameter list built by signParams goes to getActiveConfig, whose result passes
 * through ResponseUnwrapper, then oO0oo0o0, and ends at TokenClearer on success or ErrorLogger on
 * failure.
 */
package app.auth.token

import android.provider.Settings
import app.behavior.sdk.core.AppProxyBehavior
import app.common.lib.base.di.holder.baseAppComponent
import app.common.lib.base.log.util.LogUtil
import app.repo.kv.KvEntity
import app.ads.config.remote.AppProxy
import app.config.online.ReportStats
import app.config.online.signParams
import app.config.online.SessionManager
import app.text.cipher.impl.core.StringDecoder
import kotlin.math.abs
import oo0o0oo0.oOo00O0.oOo00O0.oOO00ooO.ooOooo0o
import oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0.*
import serial.json.util.JsonUtils
import support.text.StringCodec

object TokenFetcher : (KvEntity) -> Unit {
    override fun invoke(entity: KvEntity) {
        // An entry written within the last five seconds is used as is; otherwise the config is requested again.
        if (entity.key.isNotEmpty() && abs(System.currentTimeMillis() - entity.updatedAt) < 5000) {
            // The !! makes text that parses to null throw here instead of saving.
            TokenStore.saveToken(JsonUtils.fromJson(entity.text, ReportStats::class.java)!!)
        } else {
            SessionManager.apiService.value.getActiveConfig(
                signParams(
                    mutableListOf(
                        StringDecoder.decode(byteArrayOf(), 81) to AppProxy.appId,
                        StringCodec.decode(byteArrayOf(), 150) to AppProxy.packageChannel,
                        StringDecoder.decode(byteArrayOf(), 162) to StringCodec.decode(byteArrayOf(), 159),
                        StringDecoder.decode(byteArrayOf(), 184) to System.currentTimeMillis().toString(),
                        StringCodec.decode(byteArrayOf(), 116) to AppProxy.channel,
                        StringDecoder.decode(byteArrayOf(), 113) to AppProxy.region,
                        StringCodec.decode(byteArrayOf(), 74) to AppProxyBehavior.current().id,
                        StringCodec.decode(byteArrayOf(), 68) to Settings.Secure.getString(
                            baseAppComponent.context().contentResolver,
                            StringCodec.decode(byteArrayOf(), 7)
                        )
                    )
                ).also {
                    LogUtil.d(StringDecoder.decode(byteArrayOf(), 208), StringCodec.decode(byteArrayOf(), 38) + it)
                }
            ).oo0oo0(ResponseUnwrapper)
                .oO0oo0o0(oo0o0oo0.oOo00O0.oOo00O0.oOo00O0.oooOOooO.oooO0oo0.oOo00O0())
                .ooOooo0o(onError = ErrorLogger, onNext = TokenClearer)
        }
    }
}
