package app.config.online

import app.online.config.interceptor.ErrorReportInterceptor
import app.ads.config.remote.response.ad.AliasFieldNamer
import app.core.common.base.infra.http.AppConfig
import app.core.common.base.infra.log.ConfigStore
import app.core.common.base.remote.config.RemoteConfigSource
import app.shared.text.codec.bytes.ByteStringDecoder
import com.google.gson.Gson
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lib.state.MutableValue
import lib.text.StringDecoder
import net.call.adapter.rx.AdHost
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import util.json.gson.JsonUtils
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object SessionManager {
    val instance get() = this

    var job: Disposable? = null
    private var baseUrl = decodeChained(byteArrayOf(), 191)
    val emptySession = NetworkSpeedScene()
    private val sessionTimeout by lazy { TimeUnit.MINUTES.toMillis(45L) }
    private val sessionApi: ConfigApi by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(AdHost.create(Schedulers.io()))
            .addConverterFactory(
                GsonConverterFactory.create(
                    Gson().newBuilder()
                        .setFieldNamingStrategy(AliasFieldNamer())
                        .create()
                )
            )
            .client(
                AppConfig.httpClient(true, true)
                    .newBuilder()
                    .addInterceptor(ErrorReportInterceptor())
                    .build()
            )
            .build()
            .create(ConfigApi::class.java)
    }
    val sessionHolder = MutableValue(emptySession)
    val lastUpdated = MutableValue<Long>()

    init {
        ByteStringDecoder.decode(byteArrayOf(), 152)
    }

    fun lookup(key: String): String {
        return getSessionMap()?.get(key) ?: ""
    }

    fun startSessionJob(): ConfigStore.Logger {
        return ConfigStore.getLogger(StringDecoder.decode(byteArrayOf(), 194))
    }

    /** The session as the ad actions read it. */
    val adConfig: NetworkSpeedScene? get() = sessionHolder.value

    @Synchronized
    fun getSession(): NetworkSpeedScene {
        return sessionHolder.value ?: emptySession
    }

    @Synchronized
    fun getSessionMap(): Map<String, String>? {
        return sessionHolder.value?.singleOrNumeric
    }

    fun fetchSession() {
        startSessionJob().log(ByteStringDecoder.decode(byteArrayOf(), 243))
        RemoteConfigSource.count.getActiveConfig(StringDecoder.decode(byteArrayOf(), 80))
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { e ->
                    startSessionJob().logError(e, StringDecoder.decode(byteArrayOf(), 104))
                },
                onComplete = {
                    startSessionJob().logWarning(StringDecoder.decode(byteArrayOf(), 243))
                },
                onSuccess = { response ->
                    if (!getSession().isValid()) {
                        val parsed = JsonUtils.fromJson(response.payload, NetworkSpeedScene::class.java)
                        if (parsed != null && parsed.isValid()) {
                            GlobalScope.launch(Dispatchers.Main) { setSession(parsed) }
                            startSessionJob().log(ByteStringDecoder.decode(byteArrayOf(), 179))
                        } else {
                            startSessionJob().logWarning(StringDecoder.decode(byteArrayOf(), 74))
                        }
                    } else {
                        startSessionJob().logWarning(decodeChained(byteArrayOf(), 213))
                    }
                }
            )
    }

    fun update(force: Boolean) {
        val current = job
        if (current != null && !current.isDisposed) {
            startSessionJob().log(decodeChained(byteArrayOf(), 209))
            if (!force) {
                return
            }
        }
        if (force) {
            job?.dispose()
            job = null
        }
        if (force) {
            restartSession()
            return
        }
        RemoteConfigSource.count.getActiveConfig(ByteStringDecoder.decode(byteArrayOf(), 154))
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { },
                onComplete = { restartSession() },
                onSuccess = { response ->
                    val age = abs(response.timestamp - System.currentTimeMillis())
                    var handled = true
                    if (age < sessionTimeout) {
                        val parsed = if (!getSession().isValid()) {
                            JsonUtils.fromJson(response.payload, NetworkSpeedScene::class.java)
                        } else {
                            null
                        }
                        if (parsed != null && parsed.isValid()) {
                            GlobalScope.launch(Dispatchers.Main) { setSession(parsed) }
                            startSessionJob().log(decodeChained(byteArrayOf(), 141))
                        } else {
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                    // Stale or unusable responses trigger a fresh fetch.
                    if (!handled) {
                        restartSession()
                    }
                }
            )
    }

    private fun restartSession() {
        GlobalScope.launch {
            fetchSession()
        }
    }

    /** Keeps [config] as the session (the config fetch's step). */
    fun storeSession(config: NetworkSpeedScene) = setSession(config)

    private fun setSession(config: NetworkSpeedScene) {
        synchronized(this) {
            sessionHolder.value = config
            lastUpdated.value = System.currentTimeMillis()
        }
    }

    // Reverses the XOR chain over the bytes, then applies the key to the first byte.
    private fun decodeChained(bytes: ByteArray, key: Int): String {
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }

    val apiService = lazy { sessionApi }
}
