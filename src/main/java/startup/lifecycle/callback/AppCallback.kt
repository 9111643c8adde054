/*
 * Implements IAppCallback so that, when the application is created, one page entry is added to the
 * shared PageCache. Both of its strings are decoded from byte arrays. The other lifecycle hooks
 * are empty, and the remaining methods return constants.
 */
package startup.lifecycle.callback

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import lib.text.StringDecoder
import app.cache2.PageCache
import shared.util.text.codec.bytes.ByteStringDecoder

class AppCallback : IAppCallback {

    /**
     * Constant answers: not async and priority 0.
     */
    override fun isAsync(): Boolean {
        return false
    }

    override fun getPriority(): Int {
        return 0
    }

    override fun attachBaseContext(application: Application, context: Context) {

    }

    /**
     * The two arguments use different decoders, ByteStringDecoder and StringDecoder, each given
     * its own numeric argument.
     */
    override fun onCreate(application: Application) {
        // Stores a startup entry in the page cache
        PageCache.getInstance().addPage(
            ByteStringDecoder.decode(byteArrayOf(), 105),
            StringDecoder.decode(byteArrayOf(), 143)
        )
    }

    override fun onTerminate(application: Application) {

    }

    override fun onLowMemory(application: Application) {

    }

    override fun onTrimMemory(application: Application, level: Int) {

    }

}
