/*
 * A dialog that holds a prebuilt, endlessly repeating rotation for its loading image. Closing it
 * through either cancel or dismiss stops that rotation and clears it from the image.
 */
package app.cleanup.ui.point.loading

import android.app.Dialog
import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import app.core.module.cleanup.R

class LoadingDialog(context: Context) : Dialog(context, R.style.LoadingDialogTheme) {

    val loadingView: ImageView
    val spinAnimation: RotateAnimation

    init {
        setContentView(R.layout.cleanup_app_manager_dialog_loading)
        loadingView = findViewById(R.id.iv_loading)
        // 初始化旋转动画
        spinAnimation = RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
            repeatMode = Animation.RESTART
        }
    }

    override fun cancel() {
        super.cancel()
        // Stopping the animation here, as dismiss also does, keeps it from running on after the
        // dialog has closed.
        spinAnimation.cancel()
        loadingView.clearAnimation()
    }

    override fun dismiss() {
        super.dismiss()
        spinAnimation.cancel()
        loadingView.clearAnimation()
    }
}
