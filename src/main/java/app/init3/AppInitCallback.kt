/*
 * Registers four page entries in the shared PageCache while modules initialize. Each key and value
 * is produced by StringCodec or StringDecoder from a byte array and a number. Initialization is
 * not delayed and reports priority 0. The other lifecycle hooks do nothing.
 */
package app.init3

import android.app.Application
import android.content.Context
import app.cache2.PageCache
import app.codec.StringCodec
import app.text.StringDecoder
import com.dn.vi.app.base.app.callback.IAppCallback

class AppInitCallback : IAppCallback {
	override fun attachBaseContext(mApplication: Application, base: Context) {

	}

	override fun initModules(application: Application) {
		// The calls are chained, so each addPage call acts on the object the previous one
		// returned.
		PageCache.getInstance()
			.addPage(StringCodec.decode(byteArrayOf(), 10), StringCodec.decode(byteArrayOf(), 180))
			.addPage(StringDecoder.decode(byteArrayOf(), 99), StringCodec.decode(byteArrayOf(), 96))
			.addPage(StringDecoder.decode(byteArrayOf(), 18), StringCodec.decode(byteArrayOf(), 203))
			.addPage(StringDecoder.decode(byteArrayOf(), 160), StringDecoder.decode(byteArrayOf(), 196))
	}

	override fun isInitDelayed() = false

	override fun onAppStop(application: Application) {

	}

	override fun onAppStart(application: Application) {

	}

	override fun onTrimMemory(application: Application, level: Int) {

	}

	override fun getPriority() = 0
}
