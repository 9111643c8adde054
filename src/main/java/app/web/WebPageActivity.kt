/*
 * Hosts a web page screen made of a toolbar fragment and a web fragment. onCreate reads NavParams
 * from the ForegroundTracker service registry, registers them again under a second key, then
 * builds both fragments through ARouter and puts each into its layout container. onActivityResult
 * hands a picked file Uri, or null, to the view model's pending file callback and then clears it.
 */
package app.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.strings.StringDecoder
import app.download.R
import app.download.web.WebViewController
import app.download.web.Router.NavParams
import app.navigation2.BaseActivity
import app.navigation2.BaseFragment
import app.registry.ForegroundTracker
import app.strings.StringCipher
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/pipe/page/web")
class WebPageActivity : BaseActivity() {

    private val toolbarContainerId: Int = R.id.toolbarContainer
    private val webContainerId: Int = R.id.webContainer

    init {
        // 解码结果未使用
        StringDecoder.decode(byteArrayOf(), 6)
    }

    /**
     * Created lazily on first access and scoped to this activity; it holds the requestCode and
     * pending fileCallback that onActivityResult reads.
     */
    private val viewModel: WebViewController by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WebViewController::class.java)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val value = viewModel
        // Result codes other than OK and CANCELED do nothing and leave the callback pending.
        when (resultCode) {
            // An OK result with a different request code is ignored and the callback stays
            // pending.
            Activity.RESULT_OK -> if (requestCode == value.requestCode) {
                val fileCallback = value.fileCallback
                if (fileCallback != null) {
                    val result = if (data == null || resultCode != Activity.RESULT_OK) null else data.data
                    // 未选中文件时以 null 回调
                    fileCallback.onReceiveValue(if (result != null) arrayOf<Uri>(result) else null)
                }
                // Cleared after delivery so the callback receives at most one value.
                value.fileCallback = null
            }

            // A cancel is delivered as null whatever the request code.
            Activity.RESULT_CANCELED -> {
                value.fileCallback?.onReceiveValue(null)
                value.fileCallback = null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the registry holds no NavParams under this key, the activity finishes and returns
        // before any fragment is added; instance!! throws if the tracker has no instance.
        val param: NavParams = ForegroundTracker
            .instance!!.getService(
                StringDecoder.decode(byteArrayOf(), 231)
            ) as? NavParams ?: run {
            finish()
            return
        }

        // Registers the same params under a second key before the fragments are built.
        ForegroundTracker.instance!!.addService(
            StringDecoder.decode(byteArrayOf(), 144),
            param
        )

        // 构建 ToolbarFragment
        val toolbarFragment = ARouter.getInstance()
            .build(StringCipher.decode(byteArrayOf(), 112))
            .navigation() as BaseFragment

        // 构建 WebPageFragment
        val webPageFragment = ARouter.getInstance()
            .build(StringCipher.decode(byteArrayOf(), 181))
            .navigation() as BaseFragment

        // 替换 Fragment
        replaceFragment(toolbarFragment, toolbarContainerId)
        replaceFragment(webPageFragment, webContainerId)
    }

    private fun replaceFragment(fragment: BaseFragment, containerId: Int) {
        // replace drops any fragment already in the container; commit only schedules the
        // transaction.
        supportFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }

    override fun initContentView() {
        setContentView(R.layout.pi__activity_toolbar_web)
    }

}
