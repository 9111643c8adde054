/*
 * Subclass of ContainerActivity registered under its own route that replaces the window setup with
 * an immersive full-screen layout, hiding the status and navigation bars and letting content
 * extend into the display cutout area.
 */
package app.container2

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.container.ContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/activity/container_full")
class FullscreenContainerActivity : ContainerActivity() {

    override fun setupWindow(savedInstanceState: Bundle?) {
        val window = window
        val decorView = window.decorView
        // Sticky immersive mode lets a swipe show the bars briefly before they hide again, and the
        // LAYOUT flags size the content as if the bars were absent.
        val uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_FULLSCREEN
        decorView.systemUiVisibility = uiOptions
        // The cutout mode exists only on API 28 and later, and the modified attributes must be
        // assigned back to the window to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
    }
}
