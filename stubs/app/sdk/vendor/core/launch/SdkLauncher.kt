// Stand-in for the ad SDK's launcher (app.sdk.vendor.core.launch.SdkLauncher): only sdkReady, whether the SDK has
// started. No SDK is in this build, so it never has.
package app.sdk.vendor.core.launch

object SdkLauncher {
    @JvmStatic
    val sdkReady: Boolean = false
}
