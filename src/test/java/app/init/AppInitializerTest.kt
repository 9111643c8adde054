/*
 * Checks that application start-up has registered an SdkImpl in ConfigRegistry holding the package
 * name and the PackageManager's version name, and that AppConfig's component is an SdkImpl too.
 */
package app.init

import ads.core.api.ConfigRegistry
import app.console.config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sdk.impl.bridge.SdkImpl

@RunWith(RobolectricTestRunner::class)
class AppInitializerTest {

    @Test
    fun startUpHandsTheAppsInfoToTheSdks() {
        val app = RuntimeEnvironment.getApplication()
        val config = ConfigRegistry.configRef.get() as SdkImpl
        assertEquals(app.packageName, config.packageName)
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName, config.appVersion)
        assertTrue(AppConfig.instanceLazy.value.appComponent is SdkImpl)
    }
}
