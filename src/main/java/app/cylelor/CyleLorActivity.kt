package app.cylelor

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.base.binding.BaseBindingActivity
import app.base.binding.BaseLandingViewModel
import app.media.model.Category
import app.cleanup.junk.selection.SelectionManager
import app.media.clean.ui.DocumentCleanFragment
import app.media.clean.ui.ImgCleanHostFragment
import app.viewmodel.GalleryViewModel
import com.cleanup.cylelor.R
import com.cleanup.cylelor.databinding.ActivityCyleLorBinding
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.cyleLor.VideoCleanFragment
import com.text.codec.core.impl.TextDecoder
import app.base.lib.core.nav.params.ForegroundTracker
import oO0oo0o0.oooO00o0.oOo00O0

@Route(path = "/mc/activity/cyleLor")
class CyleLorActivity : BaseBindingActivity<ActivityCyleLorBinding, GalleryViewModel>() {

    @JvmField
    var currentFragment: Fragment? = null

    init {
        val fragment = ChildFragment.IMG
    }

    override val layoutId: Int
        get() = R.layout.cleanup_activity_media_clean

    override fun initData() {
        manageFullScreen()
        initParams()
        initView()

    }

    override fun initState(savedInstanceState: Bundle?) {
    }

    override fun createViewModel(): GalleryViewModel {
        return ViewModelProvider(viewModelStore, GalleryViewModel.Factory()).get(GalleryViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        SelectionManager.getInstance().clearSelection()
    }



    private fun manageFullScreen(){
        val window: Window = window
        window.statusBarColor = Color.TRANSPARENT
        val decorView: View = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
    }


    private fun initParams(){
        val intent = intent ?: return
        viewModel.selectedIndex = intent.getIntExtra(TextDecoder.decode(byteArrayOf(), 157), 0)
        val type = intent.getIntExtra(TextDecoder.decode(byteArrayOf(), 112), 0)
        viewModel.currentSession =
            ForegroundTracker.tracker().getService(TextDecoder.decode(byteArrayOf(), 27)) as? Category
        // 2: 图片, 3: 视频, 4: 文档
        when (type) {
            2 -> {
                val fragment = ChildFragment.IMG
                binding.toolbarLayout.toolbar.title =
                    TextDecoder.decode(byteArrayOf(), 154)
                binding.rightButton.visibility = View.VISIBLE

                currentFragment = ImgCleanHostFragment()
            }
            3 -> {
                val fragment = ChildFragment.VIDEO
                binding.toolbarLayout.toolbar.title =
                    oOo00O0.ooOO0O0O(byteArrayOf(), 56)
                binding.rightButton.visibility = View.VISIBLE
                currentFragment = VideoCleanFragment();
            }
            4 -> {
                val fragment = ChildFragment.DOCUMENT
                binding.toolbarLayout.toolbar.title =
                    TextDecoder.decode(byteArrayOf(), 113)
                binding.rightButton.visibility = View.GONE
                currentFragment = DocumentCleanFragment()
            }
        }
        currentFragment?.also {
            supportFragmentManager.commit {
                replace(R.id.container, it)
            }

        }
    }


    private fun initView(){
        binding.rightButton.setOnClickListener(CyleLorClickListener)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { finish() }
    }





    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (currentFragment is ImgCleanHostFragment) {
            (currentFragment as ImgCleanHostFragment).resultHandler?.onResult(requestCode, resultCode)
        }else if (currentFragment is VideoCleanFragment) {
            (currentFragment as VideoCleanFragment).resultHandler?.onResult(requestCode, resultCode)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    object CyleLorClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            ARouter.getInstance()
                .build(TextDecoder.decode(byteArrayOf(), 106))
                .navigation()

        }
    }

}
