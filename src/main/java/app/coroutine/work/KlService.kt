package app.coroutine.work

import android.content.Context
import app.repo.kv.KeyValueStore as ComponentTools
import app.kl.core.config.KlConfig
import app.navigation.FragmentRouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.kl.KL

@Route(path = "/kls/kl")
internal class KlService : KL {

    override fun isActive(): Boolean = AppRegistryHolder.active

    override fun setEnabled(enabled: Boolean) {
        // each byte is chained with the previous one, the first one with the key
        val bytes = byteArrayOf()
        for (i in 11 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (127 xor bytes[0].toInt()).toByte()
        ComponentTools.putBoolean(String(bytes, Charsets.UTF_8), enabled)
    }

    override fun getConfig(): KlConfig = AppRegistryHolder.config

    override fun init(context: Context?) {
        context?.let { ctx ->
            ctx.applicationContext?.let {
                FragmentRouter.fragmentFactory = ConfigApplier()
            }
        }
    }
}
