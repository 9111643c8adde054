/*
 * Controls the camera torch through a CameraManager taken from the app context and a shared
 * isTorchOn flag. On API 23 and later, turnOnTorch sets up the manager and then turns the torch on
 * with setTorchMode. turnOffTorch does nothing unless the flag is set, and otherwise turns the
 * torch off the same way.
 */
package app.cleanup.flashlight

import android.content.pm.FeatureInfo
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import app.context.getAppContext
import app.strings.StringDecoder
import kotlin.jvm.internal.Intrinsics
import oO0oo0o0.oooO00o0.oOo00O0

object TorchController {

    /**
     * On API 23 and later, turnOffTorch only reaches this property when isTorchOn is true. Only
     * turnOnTorch sets the flag, and it initializes the manager first.
     */
    lateinit var cameraManager: CameraManager
    var isTorchOn = false
    fun initCameraManager() {
        isTorchOn = false
        cameraManager = getAppContext().getSystemService(
            oOo00O0.ooOO0O0O(byteArrayOf(), 212)
        ) as CameraManager
    }

    fun turnOnTorch() {
        // Every call fetches the manager again and clears isTorchOn before the check below.
        TorchController.initCameraManager()

        if (isTorchOn) return

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val features = getAppContext().packageManager.systemAvailableFeatures
            for (featureInfo: FeatureInfo in features) {
                if (oOo00O0.ooOO0O0O(byteArrayOf(), 113) == featureInfo.name) {
                    // Fails here as an uninitialized lateinit property
                    Intrinsics.throwUninitializedPropertyAccessException(
                        StringDecoder.decode(byteArrayOf(), 232))
                }
            }
        } else {
            // Any exception from setTorchMode is logged here and not thrown.
            try {
                cameraManager.setTorchMode(oOo00O0.ooOO0O0O(byteArrayOf(), 58), true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The flag is set even when setTorchMode failed inside the try.
        isTorchOn = true
    }

    fun turnOffTorch() {
        if (!isTorchOn) {
            return
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Fails here as an uninitialized lateinit property
            Intrinsics.throwUninitializedPropertyAccessException(
                StringDecoder.decode(byteArrayOf(), 203))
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
