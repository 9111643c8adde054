/*
 * Builds a console screen of three rows, each read from the current session's settings or from
 * stored state. onCreateView inflates the layout and ties a checkbox to a stored boolean, and
 * loadItems supplies the rows. Each row inherits resolve from SectionItem, which fetches the
 * session and its settings and only then calls the row's evaluate, so evaluate never sees a
 * missing session or missing settings.
 */
package app.console.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ads.config.remote.AppProxy
import app.ads.config.remote.response.ad.SettingsConfig
import app.config.online.NetworkSpeedScene as AdConfig
import app.config.online.SessionManager
import app.databinding.item.LayoutBinding
import app.network.probe.core.latency.LatencyStore
import app.repo.kv.KeyValueStore
import app.res.text.TextDecoder
import app.throttle.ThrottleConfig
import codec.text.StringDecoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class ConsoleFragment : ConsoleBaseFragment() {

    /**
     * Assigned only in onCreateView, so getRecyclerView must not run before the view is created.
     */
    lateinit var binding: LayoutBinding

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = LayoutBinding.inflate(inflater, container, false)
        // The stored value (default false) is applied before the listener is attached, so this
        // initial check does not write back to the store.
        binding.checkBox.isChecked = KeyValueStore.getBoolean(ThrottleConfig.CONSOLE_SWITCH, false)
        binding.checkBox.setOnCheckedChangeListener { _, v -> KeyValueStore.putBoolean(ThrottleConfig.CONSOLE_SWITCH, v) }
        return binding
    }

    /**
     * The order of addItem calls is the order the rows are listed.
     */
    override suspend fun loadItems(): ArrayList<Item> = ArrayList<Item>(2).apply {
        addItem(VersionItem())
        addItem(CountItem())
        addItem(DateItem())
    }

    private class VersionItem : FlagItem(TextDecoder.decode(byteArrayOf(), 55)) {
        /**
         * Shows the result of AppProxy.isReady as the text true or false.
         */
        override suspend fun evaluate(session: AdConfig, flag: SettingsConfig) = AppProxy.isReady().toString()
    }

    private class CountItem : FlagItem(StringDecoder.decode(byteArrayOf(), 232)) {
        override suspend fun evaluate(session: AdConfig, flag: SettingsConfig) = flag.count.toString()
    }

    private class DateItem : FlagItem(TextDecoder.decode(byteArrayOf(), 118)) {
        override suspend fun evaluate(session: AdConfig, flag: SettingsConfig): String {
            // The cached value is passed to Date as epoch milliseconds and formatted with a new
            // SimpleDateFormat on each call, using the device's default locale and time zone.
            val time = LatencyStore.instance.getCachedLatency()
            val sdf = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 3))
            return sdf.format(Date(time))
        }
    }

    /**
     * Fixes the settings type to SettingsConfig for the three rows above.
     */
    private abstract class FlagItem(name: CharSequence) : SectionItem<SettingsConfig>(name)

    /**
     * The settings object is cast to F without a check, so F must match the type that getSettings
     * actually returns.
     */
    private abstract class SectionItem<F>(name: CharSequence) : BaseItem(name) {
        // Falls back to placeholder texts when there is no session or no settings yet.
        @Suppress("UNCHECKED_CAST")
        override suspend fun resolve() = SessionManager.getSession()?.let { s -> s.getSettings()?.let { f -> evaluate(s, f as F) } ?: TextDecoder.decode(byteArrayOf(), 195) } ?: StringDecoder.decode(byteArrayOf(), 215)
        abstract suspend fun evaluate(config: AdConfig, value: F): CharSequence
    }

    companion object
}
