/*
 * Runs a social login tied to a lifecycle owner. Construction copies a boolean persisted in MMKV
 * into the shared loginState and registers the manager as a lifecycle observer. loginSocial starts
 * the login through SocialManager with a WxLoginCallback wrapping the manager, and loginCallback
 * holds the caller's result listener. Services come from two lazy holders: a ComponentAccess bound
 * to the owner and a Gson from the app component. On ON_DESTROY the manager removes a cache entry,
 * leaves SharedHolder's listeners and drops loginCallback.
 */
package com.mc.cpyr.wxsdk

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.base.lib.core.di.access.ComponentAccess
import app.base.lib.core.storage.cache.CacheStore
import app.common.text.codec.bytes.ByteStringDecoder
import app.wx.callback.WxLoginCallback
import app.wx.callback.sdk.model.response.OAuthUserInfo
import app.wx.callback.sdk.core.SharedHolder
import com.tencent.mmkv.MMKV
import com.vimedia.social.SocialManager
import java.lang.ref.WeakReference
import util.crypt.StringDecoder

class WXManager(
    context: Context,
    lifecycleOwnerRef: LifecycleOwner,
) : LifecycleObserver {
    private val mmkv: MMKV = MMKV.defaultMMKV()
    internal var loginCallback: LoginCallback? = null
    /**
     * Held weakly, so the manager does not keep the Context alive.
     */
    internal val contextRef: WeakReference<Context> = WeakReference(context)
    private val lifecycleOwner: LifecycleOwner = lifecycleOwnerRef
    /**
     * Created on the first getService call and reused afterward.
     */
    private val serviceLazy =
        lazy {
            ComponentAccess(lifecycleOwner)
        }

    internal val componentLazy =
        lazy(
            BaseServiceProvider,
        )

    /**
     * Defaults to false when MMKV has no stored value for the key.
     */
    init {
        loginState.oO0oo0o0(
            mmkv.decodeBool(
                StringDecoder.decode(
                    byteArrayOf(),
                    192,
                ),
                false,
            ),
        )
        // Without this registration onDestroy never runs, and the listener and callback stay
        // attached.
        lifecycleOwnerRef.lifecycle.addObserver(this)
    }

    /**
     * Writes only to MMKV; the companion loginState is not updated here.
     */
    fun setLoginState(state: Boolean) {
        mmkv.encode(
            ByteStringDecoder.decode(
                byteArrayOf(),
                101,
            ),
            state,
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        cacheHandle.remove(
            StringDecoder.decode(
                byteArrayOf(),
                143,
            ),
        )

        val sharedHolder =
            SharedHolder.instance
        // Detaches this manager from SharedHolder's listeners so the manager receives nothing
        // after its owner is destroyed.
        sharedHolder.removeListener(this)
        loginCallback = null
    }

    fun getService(): ComponentAccess = serviceLazy.value

    interface LoginCallback {
        fun onResult(code: Int, userInfo: OAuthUserInfo?)
    }

    companion object {
        @JvmStatic
        fun loginSocial(wxManager: WXManager) {
            SocialManager.getInstance().login(
                1,
                WxLoginCallback(
                    wxManager,
                ),
            )
        }

        @JvmField
        val loginState = oO0oo0o0.oo0o0oo0.o0ooO0O0_2<Boolean>()

        @JvmField
        val logger = app.core.platform.util.logging.Logs.forTag(WXManager::class.java.simpleName)

        init {
            // The decoded values are not used.
            ByteStringDecoder.decode(byteArrayOf(), 55)
            StringDecoder.decode(byteArrayOf(), 118)
        }

        /**
         * Written as a getter, so each access fetches the handle again from CacheStore.getHandle.
         */
        private val cacheHandle: CacheStore.CacheStoreHandle
            get() =
                CacheStore.getHandle(
                    ByteStringDecoder.decode(
                        byteArrayOf(),
                        178,
                    ),
                )
    }
}
