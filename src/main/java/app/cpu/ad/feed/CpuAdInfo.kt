/*
 * Holds one feed ad entry: the SDK ad data, a second title string and an optional View callback.
 */
package app.cpu.ad.feed

import android.view.View
import com.baidu.mobads.sdk.api.IBasicCPUData
import app.ads.errors.NewsItem
import oO0oo0o0.oOOo0OOo.oo0oo0.oOo00O0

class CpuAdInfo : NewsItem() {
    lateinit var cpuData: IBasicCPUData
    var title2 = ""
    var viewConsumer: oOo00O0<View>? = null

    companion object
}
