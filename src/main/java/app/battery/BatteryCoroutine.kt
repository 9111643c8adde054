package app.battery

import kotlinx.coroutines.CoroutineScope

// Pushes the charging state to the change notifier.
val batteryCoroutine: suspend CoroutineScope.() -> Unit = {
    BatteryMonitor.batteryListeners.dispatch(BatteryMonitor.chargingNotifier)
}
