package app.net.api.wifi.impl

import lib.codec.DecoderUtil

class ComponentHolder {
    companion object {
        private val TAG = DecoderUtil.decode(byteArrayOf(), 95)

        private val componentHolderValue = lazy(ComponentHolderFactory)
        fun getComponentHolder(): ComponentHolder = componentHolderValue.value
    }

    object ComponentHolderFactory : () -> ComponentHolder {
        override fun invoke(): ComponentHolder = ComponentHolder()
    }
}
