/*
 * Base application delegate that wires launch configuration, runtime environment, logging and
 * error reporting at startup. Subclasses supply launchConfig(). initConfig stores that config in
 * the Config singleton and names it with the result of the config's action. initEnvironment copies
 * the debug flag, registers a context provider with AppEnvironment, builds a per-process log name,
 * runs log setup and installs ErrorReporter. Both init methods call launchConfig() separately, so
 * it is invoked once for each of them.
 */
package app.base3

import android.app.Application
import android.content.Context
import app.navigation.bridge.Config
import app.navigation.bridge.LaunchConfig
import app.navigation.launch.LauncherProvider
import app.runtime.AppEnvironment
import app.runtime.StartupState
import common.text.codec.bytes.ByteStringDecoder
import errors.hook.core.ErrorHooks
import framework.core.runtime.application.delegate.ApplicationDelegate
import framework.core.runtime.support.log.AppLog
import framework.core.runtime.support.log.LogInitTask
import framework.core.runtime.support.process.ProcessUtils
import text.codec.StringDecoder
import java.util.concurrent.Callable

abstract class AppBase(application: Application) : ApplicationDelegate(application), LauncherProvider {

    /**
     * Only written by updateProcessName. initEnvironment reads the process name from ProcessUtils
     * instead and does not set this field.
     */
    @JvmField
    var processName: String
    /**
     * Stays false until initEnvironment copies the launch config's debug flag into it.
     */
    @JvmField
    var debugEnabled: Boolean

    init {
        // decoded value is discarded
        ByteStringDecoder.decode(byteArrayOf(), 106)
        this.debugEnabled = false
        this.processName = ""
    }

    override fun onCreate() {
        // decoded value is discarded
        StringDecoder.decode(byteArrayOf(), 237)
        super.onCreate()
    }

    override fun initConfig() {
        val launchConfig = launchConfig()
        val config = Config.getInstance()
        config.launchConfig = launchConfig
        // The action's result is cast to String, so any other result type makes this throw
        // ClassCastException.
        config.name = launchConfig.action.call() as String
    }

    /**
     * Called anew by both initConfig and initEnvironment, not cached here.
     */
    abstract fun launchConfig(): LaunchConfig

    fun updateProcessName(str: String) {
        this.processName = str
    }

    override fun onBaseContextAttached(context: Context) {
        // decoded value is discarded
        StringDecoder.decode(byteArrayOf(), 50)
        super.onBaseContextAttached(context)
    }

    override fun initEnvironment() {
        this.debugEnabled = launchConfig().debug
        val environment = AppEnvironment.instance
        // The Callable reads application only when it is invoked, not at registration time.
        val contextProvider = Callable<Context> { application }
        AppEnvironment.contextProvider = contextProvider
        AppEnvironment.debug = debugEnabled
        val currentProcess = ProcessUtils.currentProcessName()
        var suffix = ""
        // Example: "app:sync" gives an index of 3, which is incremented to 4, so the suffix is
        // "sync". No colon (-1) or a leading colon (0) leaves the suffix empty.
        if (currentProcess.isNotEmpty()) {
            // the part after ':' names a secondary process
            var index = currentProcess.indexOf(':')
            if (index > 0) {
                index++
                suffix = currentProcess.substring(index)
            }
        }
        val baseLogName = ByteStringDecoder.decode(byteArrayOf(), 228)
        // The main process, with an empty suffix, logs under the base name. Secondary processes
        // get the base name, a separator and the suffix.
        val logName = if (suffix.isEmpty()) baseLogName
            else baseLogName + StringDecoder.decode(byteArrayOf(), 217) + suffix
        val app = application
        val loggable = environment.isLoggable()
        val previousLogName = AppLog.logName
        val initTask = LogInitTask(app, logName, loggable)
        // The task runs synchronously before it is stored, so logging is ready before the message
        // logged below.
        initTask.run()
        AppLog.initTask = initTask
        // AppLog keeps the base name even when the task was built with a suffixed name.
        AppLog.logName = baseLogName
        AppLog.logMessage(StringDecoder.decode(byteArrayOf(), 61))
        // From here on, errors raised through ErrorHooks are forwarded to AppLog.
        ErrorHooks.handler = ErrorReporter()
    }

    companion object {
        init {
            // decoded value is discarded
            StringDecoder.decode(byteArrayOf(), 122)
        }

        @JvmStatic
        fun checkInitialized(app: AppBase) {
            val state = StartupState.instance
            if (state.isReady()) {
                val logger = AppLog.tag(ByteStringDecoder.decode(byteArrayOf(), 222))
                val bytes = byteArrayOf()
                // decodes the message bytes in place
                for (index in 26 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (12 xor bytes[0].toInt()).toByte()
                logger.log(String(bytes, Charsets.UTF_8))
            } else {
                state.prepare()
            }
        }
    }
}
