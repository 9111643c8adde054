/*
 * Fills the three autowired fields of EmbedWebFragment from its arguments bundle, using keys
 * produced by the decoder calls. Any key missing from the bundle sets its field to null.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import core.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

/**
 *
 * 赋值类：
 * 将路由参数注入到 EmbedWebFragment 中。
 */
class `EmbedWebFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // Requires an EmbedWebFragment whose arguments bundle is non-null; otherwise the cast or
        // the !! below throws.
        val substitute = target as EmbedWebFragment

        substitute.title = substitute.arguments!!.getString(ByteStringDecoder.decode(byteArrayOf(), 74))
        substitute.webUrl = substitute.arguments!!.getString(ByteStringDecoder.decode(byteArrayOf(), 182))
        substitute.extJs = substitute.arguments!!.getString(StringDecoder.decode(byteArrayOf(), 151))
    }

}
