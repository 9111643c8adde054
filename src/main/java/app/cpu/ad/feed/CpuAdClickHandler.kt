/*
 * Handles item clicks. A node whose payload is a CpuAdInfo, taken from a ParentNode's source or a
 * CpuAdItem's adData, has its view consumer run and the click passed to the ad data. Any other
 * node goes to the optional delegate.
 */
package app.cpu.ad.feed

import android.view.View
import app.ads.errors.BaseNode
import app.ads.errors.OnItemClickListener
import app.ads.errors.ParentNode
import app.ads.config.remote.EventDispatcher
import app.common.util.text.codec.ByteStringDecoder

class CpuAdClickHandler(val delegate : OnItemClickListener?) : OnItemClickListener {
    override fun onViewClicked(node: BaseNode, view: View) {
        // This event is broadcast for any node with a matching title, whichever branch below
        // handles the click.
        if(node.title == ByteStringDecoder.decode(byteArrayOf(), 73)) {
            val map = LinkedHashMap<String, String>()
            map[ByteStringDecoder.decode(byteArrayOf(), 29)] = node.getDetail().toString()

            EventDispatcher.broadcast(ByteStringDecoder.decode(byteArrayOf(), 40), map)
        }
        val item = when (node) {
            is ParentNode -> node.source
            is CpuAdItem -> node.adData
            else -> null
        }
        // Ad items never reach the delegate. With a null delegate, clicks on other nodes do
        // nothing.
        if (item is CpuAdInfo){
            item.viewConsumer?.accept(view)
            item.cpuData.handleClick(view)
        }else{
            delegate?.onViewClicked(node, view)
        }
    }
}
