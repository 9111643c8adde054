package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import core.module.web.res.Layouts
import core.module.web.res.databinding.WebEmbedBinding
import app.common.base.BaseActivity
import core.ui.app.base.page.web.NavigationHost
import core.ui.app.base.page.web.WebPageFragment
import core.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

/**
 *
 * 嵌入式WEB页面
 */
@Route(path = "/pipe/sense/web/embed")
class EmbedWebFragment : BaseActivity() {
    @JvmField
    @Autowired(name = "title", required = false)
    var title: String? = ""
    @JvmField
    @Autowired(name = "webUrl")
    var webUrl: String? = ""
    @JvmField
    @Autowired(name = "extJs", required = false)
    var extJs: String?  = ""
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return DataBindingUtil.inflate<WebEmbedBinding>(inflater, Layouts.pi__layout_web_embed, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ARouter.getInstance().inject(this)
        val binding = binding as WebEmbedBinding
        val toolbar = binding.toolbar
        toolbar.title = title //设置标题
        toolbar.setNavigationOnClickListener { v: View? ->
            val host =
                activity as? NavigationHost
            host?.onNavigateBack()
        }

        //ARouter开启一个WebPageFragment，并传递相关参数进去
        val fragment = ARouter.getInstance()
            .build(ByteStringDecoder.decode(byteArrayOf(), 108))
            .withString(StringDecoder.decode(byteArrayOf(), 236), webUrl)
            .withString(StringDecoder.decode(byteArrayOf(), 168), extJs)
            .navigation() as WebPageFragment
        //添加进去
        childFragmentManager.beginTransaction()
            .replace(binding.container.id, fragment, StringDecoder.decode(byteArrayOf(), 91))
            .commit()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
