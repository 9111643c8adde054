package app.cleanup.flashlight

import android.content.pm.FeatureInfo
import android.hardware.Camera
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import app.context.getAppContext
import app.strings.StringDecoder
import oO0oo0o0.oooO00o0.oOo00O0

object TorchController {

    lateinit var cameraManager: CameraManager
    var isTorchOn = false
    private var camera: Camera? = null
    fun initCameraManager() {
        isTorchOn = false
        cameraManager = getAppContext().getSystemService(
            oOo00O0.ooOO0O0O(byteArrayOf(), 212)
        ) as CameraManager
    }

    fun turnOnTorch() {
        TorchController.initCameraManager()

        if (isTorchOn) return

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val features = getAppContext().packageManager.systemAvailableFeatures
            for (featureInfo: FeatureInfo in features) {
                if (oOo00O0.ooOO0O0O(byteArrayOf(), 113) == featureInfo.name) {
                    // Before M the torch is the camera's flash mode, kept on while its preview runs
                    camera = Camera.open().apply {
                        parameters = parameters.apply { flashMode = Camera.Parameters.FLASH_MODE_TORCH }
                        startPreview()
                    }
                }
            }
        } else {
            try {
                cameraManager.setTorchMode(oOo00O0.ooOO0O0O(byteArrayOf(), 58), true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        isTorchOn = true
    }

    fun turnOffTorch() {
        if (!isTorchOn) {
            return
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            camera?.apply { stopPreview(); release() }
            camera = null
        } else {
            try {
                cameraManager.setTorchMode(StringDecoder.decode(byteArrayOf(), 145), false)
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
        }
        isTorchOn = false
    }
}
