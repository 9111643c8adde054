/*
 * Keeps formatted time, date and weekday text in three public holders, all refreshed from one
 * shared Calendar set to the current time. Construction refreshes them once, then calls run2,
 * which registers a receiver for two broadcast actions so each matching broadcast refreshes them
 * again. An AtomicBoolean pairs run2 with stop so the receiver is registered at most once at a
 * time and unregistered only while registered.
 */
package app.clock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import app.AppRegistry.AppRegistryHolder.ComponentTools.LogUtil.logging.ConfigStore
import app.AppRegistry.AppRegistryHolder.ComponentTools.component.android.context.ContextComponent
import app.navigation2.Callback2
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import oO0oo0o0.oo0o0oo0.o0ooO0O0_2

class TimeDisplay() : ContextComponent(), Callback2 {
    private val logger = ConfigStore.create(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 188))
    private val formats = TimeFormats()
    private val calendarLive = o0ooO0O0_2<Calendar>()
    val timeText = o0ooO0O0_2<CharSequence>()
    val dateText = o0ooO0O0_2<CharSequence>()
    val weekdayText = o0ooO0O0_2<CharSequence>()
    /**
     * Created on first use, which is the first updateTime call from init; the new Calendar is
     * handed to calendarLive here once, before its time is set.
     */
    private val lazyCalendar = lazy {
        Calendar.getInstance().also { calendarLive.oOOoOOo(it) }
    }
    private val calendar: Calendar
        get() = lazyCalendar.value
    private val timeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only the two listed actions trigger a refresh; any other action is ignored.
            when (intent.action) {
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 107),
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 99) -> updateTime()
            }
        }
    }
    private val registered = AtomicBoolean(false)

    init {
        updateTime()
        run2()
    }

    override fun run2() {
        // compareAndSet lets only the first call since the last stop register the receiver, so a
        // repeated run2 cannot register it twice.
        if (registered.compareAndSet(false, true)) {
            val filter = IntentFilter().apply {
                addAction(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 178))
                addAction(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 37))
            }
            appContext().registerReceiver(timeReceiver, filter)
            logger.warn(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 84))
        }
    }

    fun stop() {
        // Calling stop while not registered does nothing, so unregisterReceiver is never given a
        // receiver that is not registered.
        if (registered.compareAndSet(true, false)) {
            appContext().unregisterReceiver(timeReceiver)
            logger.warn(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 94))
        }
    }

    private fun updateTime() {
        // The same Calendar instance is updated in place and passed on each time.
        calendar.timeInMillis = System.currentTimeMillis()
        calendarLive.oO0oo0o0(calendar)
        timeText.oO0oo0o0(DateFormat.format(formats.timeFormat, calendar))
        dateText.oO0oo0o0(DateFormat.format(formats.dateFormat, calendar))
        weekdayText.oO0oo0o0(DateFormat.format(formats.weekdayFormat, calendar))
    }

    private class TimeFormats {
        var timeFormat = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 125)
        var dateFormat = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 203)
        var weekdayFormat = oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 54)
    }
}
