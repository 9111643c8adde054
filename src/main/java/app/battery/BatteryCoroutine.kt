package app.battery

import kotlinx.coroutines.CoroutineScope

// Pushes the charging state to the change notifier.
val batteryCoroutine: suspend CoroutineScope.() -> Unit = {
    BatteryMonitor.changeNotifier.post(BatteryMonitor.chargingNotifier)
}
