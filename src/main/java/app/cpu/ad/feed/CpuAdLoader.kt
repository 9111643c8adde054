/*
 * Loader subclass that gives each instance its own CpuChannelProvider as its item API.
 */
package app.cpu.ad.feed

import android.content.Context
import app.ads.errors.ApiClient

class CpuAdLoader(channel: String, context: Context, partName: String) :
    AbstractCpuAdLoader(channel, context, partName) {
    val itemApi: ApiClient.ItemApi = CpuChannelProvider()
}
