/*
 * Each Checker method answers one device question from PackageManager features, the camera
 * permission or TorchController's torch flag. createCache and checker return the objects
 * themselves, so calls can chain.
 */
package app.scene.cache

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.cleanup.flashlight.TorchController

/** What the tools page reports about the device behind each tool. */
object CacheProvider {
    fun createCache() = this

    fun checker() = Checker

    object Checker {
        private fun Context.has(feature: String) = packageManager.hasSystemFeature(feature)

        /**
         * Reads the torch flag; the context is not used.
         */
        fun isOn(context: Context) = TorchController.isTorchOn
        /**
         * True if the device declares any camera, front or back.
         */
        fun isAvailable(context: Context) = context.has(PackageManager.FEATURE_CAMERA_ANY)
        fun isGranted(context: Context) =
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        fun isSupported(context: Context) = context.has(PackageManager.FEATURE_CAMERA_FLASH)
        /**
         * Back camera only; a front camera is checked by isEnabled.
         */
        fun isPresent(context: Context) = context.has(PackageManager.FEATURE_CAMERA)
        fun isReady(context: Context) = context.has(PackageManager.FEATURE_CAMERA_AUTOFOCUS)
        fun isEnabled(context: Context) = context.has(PackageManager.FEATURE_CAMERA_FRONT)
    }
}
