/*
 * Writes error messages to the Android log under the tag Scenes.
 */
package app.scenes.base.util

object Log {
    private const val TAG = "Scenes"

    @JvmStatic
    fun error(message: String) {
        android.util.Log.e(TAG, message)
    }
}
