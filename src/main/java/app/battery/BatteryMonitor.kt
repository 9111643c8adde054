/*
 * Tracks whether the device is charging, plus the battery level, in one process-wide object and
 * passes changes to two kinds of observers. run2 registers two broadcast receivers, whose
 * callbacks go through updateBattery and publishState to change the single shared batteryState.
 * Whole state objects go to stateListeners on the main dispatcher. The charging flag alone goes to
 * batteryListeners on the default dispatcher through chargingNotifier. The first charging value is
 * read from BatteryManager when the object is initialized, and run2 must be called before any
 * broadcasts are seen.
 */
package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import androidx.core.util.Consumer
import app.core.di.AppComponentHolder
import app.base.core.text.mask.ByteMasker
import framework.core.runtime.support.log.AppLog
import app.navigation2.Callback2
import app.navigation2.listeners.ListenerSet
import support.value.MutableValue
import common.text.StringCipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object BatteryMonitor : Callback2 {
    val batteryListeners = ListenerSet<BatteryListener>()
    /**
     * accept reads batteryValue when the dispatch runs, not when it was launched, so listeners get
     * whatever value was stored last.
     */
    object chargingNotifier : Consumer<BatteryListener> {
        var batteryValue = 0
        override fun accept(consumer: BatteryListener?) {
            consumer?.onBatteryChanged(batteryValue)
        }
    }
    /**
     * The init block below uses batteryManager, so this lookup runs as soon as the object is first
     * touched.
     */
    private val batteryManagerProvider = lazy { AppComponentHolder.baseAppComponent.application().getSystemService(decode(byteArrayOf(), 247)) as BatteryManager }
    private val batteryManager by batteryManagerProvider
    /**
     * With SupervisorJob, one failing launch does not cancel the scope, so later publishes still
     * run.
     */
    private val coroutineContext = Dispatchers.Default + SupervisorJob()
    private val coroutineScope = CoroutineScope(coroutineContext)
    val stateListeners = MutableValue<BatteryState>()
    /**
     * Every receiver mutates this same instance, and publishState usually reassigns it to itself.
     */
    var batteryState = BatteryState()
    private val receivers = listOf(ChargingReceiverRegistrar(), PowerConnectionRegistrar())

    init {
        with(batteryState) {
            // BatteryManager.isCharging needs API level M, so older devices start at 0 (not
            // charging), which overrides the class default of 1.
            charging = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) 0 else if (batteryManager.isCharging) 1 else 0
        }
    }

    override fun run2() {
        createLogger().info(decode(byteArrayOf(), 151))
        receivers.forEach { it.run2() }
    }

    /**
     * batteryValue is 1 for charging and 0 otherwise. With publish false, the fields change but no
     * observer is told.
     */
    private fun updateBattery(batteryValue: Int, publish: Boolean) {
        with(batteryState) {
            charging = batteryValue
            if (publish) publishState(this)
        }
        chargingNotifier.batteryValue = batteryValue
        // Only the charging flag reaches batteryListeners, and only when publish is true.
        if (publish) coroutineScope.launch { batteryListeners.dispatch(chargingNotifier) }
    }

    fun publishState(newState: BatteryState) {
        batteryState = newState
        // Main.immediate runs the update inline when already on the main thread and posts it
        // otherwise.
        coroutineScope.launch(Dispatchers.Main.immediate) { stateListeners.update(newState) }
    }

    private fun createLogger() = AppLog.tag(decode(byteArrayOf(), 39))

    // Undoes the chained XOR on obfuscated string bytes, then the key on the first byte.
    private fun decode(bytes: ByteArray, key: Int): String {
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }

    // Unmasks obfuscated string bytes in place through the shared byte cipher.
    private fun unmasked(bytes: ByteArray, key: Int): String {
        return ByteMasker.unmask(bytes, key)
    }

    class BatteryState {
        var level = 0
        var charging = 1
    }

    class ChargingReceiverRegistrar : Callback2 {
        private val chargingReceiverProvider = lazy { ChargingReceiver() }

        private val context: Context get() = AppComponentHolder.baseAppComponent.application()
        override fun run2() {
            val filter = IntentFilter()
            filter.addAction(decode(byteArrayOf(), 250))
            try {
                context.registerReceiver(chargingReceiverProvider.value, filter)
            } catch (ex: Exception) {
                createLogger().error(ex, decode(byteArrayOf(), 38))
            }
        }

        class ChargingReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context == null || intent == null || intent.action == null) return
                if (intent.action == unmasked(byteArrayOf(), 250)) {
                    val level = intent.getIntExtra(unmasked(byteArrayOf(), 48), 0)
                    val status = intent.getIntExtra(unmasked(byteArrayOf(), 30), -1)
                    // For example, a full battery counts as charging (1). A missing status extra
                    // gives -1, which maps to 0.
                    val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
                    // Passing false keeps batteryListeners silent for this broadcast and defers
                    // the state publish until level is set below, so observers see one update.
                    updateBattery(if (isCharging) 1 else 0, false)
                    createLogger().info("${unmasked(byteArrayOf(), 210)} $level${StringCipher.decrypt(byteArrayOf(), 239)}$isCharging")
                    with(batteryState) {
                        this.level = level
                        publishState(this)
                    }
                }
            }
        }
    }

    class PowerConnectionRegistrar : Callback2 {
        private val powerReceiverProvider = lazy { PowerConnectionReceiver() }

        private val context: Context get() = AppComponentHolder.baseAppComponent.application()

        override fun run2() {
            val iFilter = IntentFilter()
            iFilter.addAction(decode(byteArrayOf(), 97))
            iFilter.addAction(decode(byteArrayOf(), 154))
            try {
                context.registerReceiver(powerReceiverProvider.value, iFilter)
            } catch (ex: Exception) {
                createLogger().error(ex, decode(byteArrayOf(), 96))
            }
        }

        class PowerConnectionReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context == null || intent == null || intent.action == null) return
                if (intent.action == unmasked(byteArrayOf(), 97)) {
                    createLogger().info(unmasked(byteArrayOf(), 224))
                    // Each power action publishes the state and notifies batteryListeners, unlike
                    // the level broadcast above.
                    updateBattery(1, true)
                } else if (intent.action == unmasked(byteArrayOf(), 154)) {
                    createLogger().info(unmasked(byteArrayOf(), 184))
                    updateBattery(0, true)
                }
            }
        }
    }

    /**
     * charging receives the 1 or 0 that updateBattery stored.
     */
    interface BatteryListener {
        fun onBatteryChanged(charging: Int)
    }
}
