/*
 * Lets BatteryMonitor's nested BatteryState be named directly within app.battery.
 */
package app.battery

typealias BatteryState = BatteryMonitor.BatteryState
