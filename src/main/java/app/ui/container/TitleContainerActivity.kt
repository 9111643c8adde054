/*
 * Hosts a fragment container under a toolbar, registered with ARouter at the route path shown.
 * setupWindow inflates the layout through AdManager and makes the window draw edge to edge behind
 * a transparent status bar. It wires the toolbar's back arrow to onBackPressed. getContainerId and
 * the setTitle overrides then read the binding.
 */
package app.ui.container

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.container.ContainerActivity
import lib.ui.AdManager
import shared.module.open.Layouts
import shared.module.open.databinding.ContainerTitleBinding

@Route(path = "/open/activity/container_title")
class TitleContainerActivity : ContainerActivity() {

    lateinit var binding: ContainerTitleBinding

    override fun setupWindow(savedInstanceState: Bundle?) {
        // binding must be assigned here before getContainerId or setTitle read it, because reading
        // the lateinit field earlier throws.
        binding = AdManager.setContentView(this, Layouts.open_activity_container_title) as ContainerTitleBinding
        with(window) {
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = attributes
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES //设置延伸进刘海区
                // The changed params are assigned back so the window applies the cutout mode.
                attributes = lp
            }
        }

        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun getContainerId(): Int {
        return binding.container.id
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // Both overloads keep the toolbar title in step with the activity title.
        binding.toolbarLayout.toolbar.setTitle(title)
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.toolbarLayout.toolbar.setTitle(titleId)
    }
}
