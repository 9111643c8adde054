/*
 * Turns a set of DownloadInfo entries into checkable rows showing an icon, a name, a time label
 * and an on-disk size. Check state is not kept in the rows but in checkedMap of an
 * AppCleanViewModel scoped to the hosting AppManagerActivity, keyed by each entry's title. Rows
 * are located by position through elementAt on the set, so row order is the set's iteration order.
 * updateApps replaces the set and recomputes totalSize. openSelectedAppSettings and
 * updateSelectedTotal both walk the set and read checkedMap, either launching one intent per
 * checked entry or publishing the summed size of the checked entries to the view model.
 */
package app.clean.appmanager.adapter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import app.clean.common.context.appContext
import app.clean.feature.cleanup.R
import app.clean.feature.cleanup.data.viewmodel.AppCleanViewModel
import app.cleanup.logging.EventLogger
import app.clean.feature.cleanup.model.AppUsageUtils
import app.download.model.DownloadInfo
import app.util.builder.codec.bytes.StringBuilderDecoder
import app.util.text.codec.bytes.ByteStringDecoder

import cleanup.appmanager.AppManagerActivity

import androidx.lifecycle.ViewModelProvider
import oO0oo0o0.oooO00o0.oOo00O0

/**
 * The activity must be an AppManagerActivity, because the init block casts it to obtain the shared
 * view model.
 */
class AppListAdapter(
        var apps:  Set<DownloadInfo>,
        val activity: Activity,
        var showDate: Boolean
        ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Activity-scoped, so checkedMap and the selected-size values outlive this adapter and are
     * shared with the activity.
     */
    lateinit var viewModel: AppCleanViewModel
    var listener: OnItemCheckListener? = null
    /**
     * Sum of fileSize over the current set, for example 1000 and 2500 give 3500; set in init and
     * recomputed only by updateApps.
     */
    var totalSize: BigDecimal = BigDecimal(0L)
    init {
        // The cast throws ClassCastException for any other activity type.
        viewModel = ViewModelProvider(activity as AppManagerActivity).get(AppCleanViewModel::class.java) as AppCleanViewModel
        for(i in apps) {
            // Entries with the same title share one map slot, and any earlier check state for
            // these titles is reset to false.
            viewModel.checkedMap[i.title] = false
            totalSize = totalSize.add(BigDecimal(i.fileSize))
        }
        activity.packageManager
    }

    override fun getItemCount(): Int {
        // Returns the set's size, or 0 when the set is empty.
        return if (apps != null && apps !!.isNotEmpty()) {
            apps!!.size
        } else {
            0
        }
    }

    fun setOnItemCheckListener(listener: OnItemCheckListener) {
        this.listener = listener
    }

    /**
     * Each checked entry gets its own intent whose data URI is a decoded prefix followed by the
     * entry's title. One activity is started per entry, and the count decides between flagging
     * settingsOpened and showing a toast.
     */
    fun openSelectedAppSettings() {
        var count_setting = 0
        for (appName in apps) {
            if (viewModel.checkedMap[appName.title] == true) {
                val packageName_buff = appName.title
                val intent = Intent()
                intent.action = oOo00O0.ooOO0O0O(byteArrayOf(), 94)
                val uri: Uri = Uri.parse(ByteStringDecoder.decode(byteArrayOf(), 149) + packageName_buff)
                intent.data = uri
                ContextCompat.startActivity(activity, intent, null)
                count_setting++
            }
        }
        notifyDataSetChanged()
        if (count_setting>0)
            viewModel.settingsOpened.setValue(true)
        if(count_setting==0)
            Toast.makeText(activity, oOo00O0.ooOO0O0O(byteArrayOf(), 32), Toast.LENGTH_SHORT).show()
    }

    /**
     * Removes zero-size entries from the caller's own set in place, so the caller sees the
     * removal. For sizes 0, 400 and 600, two entries remain and totalSize becomes 1000. New titles
     * get no checkedMap entry, and a missing entry reads as unchecked because of the == true
     * tests.
     */
    fun updateApps(newList: MutableSet<DownloadInfo>) {
        val iterator = newList.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().fileSize == 0L) {
                iterator.remove()
            }
        }
        totalSize = BigDecimal(0L)
        for(i in newList) {
            totalSize = totalSize.add(BigDecimal(i.fileSize))
        }
        apps = newList
        notifyDataSetChanged()
    }

    /**
     * elementAt on a Set iterates from the start on each call, so every lookup costs time in
     * proportion to the position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AppViewHolder
        viewHolder.iconView.setImageDrawable(apps.elementAt(position).icon)
        viewHolder.nameView.text = apps.elementAt(position).fileName

        // Fetched on every bind and used both for the relative-time label and for the log line
        // below.
        val time_from_install = AppUsageUtils.getLastUseTime(activity, apps.elementAt(position).title)

        if(showDate == true)
        {
            // In date mode the label treats totalBytes as an epoch-millisecond timestamp, and 0
            // yields an empty label. A formatted value with the decoded prefix is replaced by a
            // fixed text.
            viewHolder.unusedTimeView.text = if (apps.elementAt(position).totalBytes == 0L) {
                ""
            } else {
                val sdf = SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 8), Locale.CHINA)
                val time_str: String = sdf.format(Date(apps.elementAt(position).totalBytes))
                if(time_str.startsWith(oOo00O0.ooOO0O0O(byteArrayOf(), 171),false) == true)
                    oOo00O0.ooOO0O0O(byteArrayOf(), 161)
                else
                    sdf.format(Date(apps.elementAt(position).totalBytes))
            }
        }
        else {
            // Label for how long ago the app was last used
            viewHolder.unusedTimeView.text = if (time_from_install == null) {
            oOo00O0.ooOO0O0O(byteArrayOf(), 106)
        } else {
            val twans = time_from_install.toLong()
            val now: Long = System.currentTimeMillis() - twans
            // A stored time of 0 gets one fixed text, and a negative elapsed time (a last use
            // later than now) gets another.
            if(twans == 0L)
                oOo00O0.ooOO0O0O(byteArrayOf(), 174)
            else if (now < 0L)
                oOo00O0.ooOO0O0O(byteArrayOf(), 178)
            else {
                val weeks: Long = now / (1000L * 60L * 60L * 24L * 7L)
                val days: Long = now / (1000L * 60L * 60L * 24L)
                // Months are 30-day blocks of elapsed time, so 45 days give 1, which lands in the
                // 1..11 branch and appends 1 to the decoded text.
                val months: Long = days / 30L
                val hours: Long = now / (1000L * 60L * 60L)
                val minutes: Long = now / (1000L * 60L)
                if (months.toInt() in 1..11) {
                    StringBuilderDecoder.appendDecoded(byteArrayOf(), 140, StringBuilder().append("").append(months.toInt()))
                } else if (months.toInt() == 0) {
                    // With months at 0 (under 30 days), anything under 24 hours gets a fixed text.
                    // Otherwise whole days are appended, so 50 hours shows 2.
                    if (hours.toInt() < 24) {
                        oOo00O0.ooOO0O0O(byteArrayOf(), 123)
                    } else {
                        StringBuilderDecoder.appendDecoded(byteArrayOf(), 34, StringBuilder().append(days.toInt()))
                    }
                } else {
                    // Months equal 12 for 360 to 389 days. Below 365 days the month count is
                    // shown, exactly 365 gets one text, and 366 to 389 another. From 390 days on,
                    // months exceed 12 and the last branch applies.
                    if (months.toInt() == 12) {
                        val days_of_year = days.toInt()
                        if(days_of_year < 365L)
                            StringBuilderDecoder.appendDecodedPhrase(byteArrayOf(), 27, StringBuilder().append("").append(months.toInt()))
                        else if(days_of_year.toInt() == 365)
                            oOo00O0.ooOO0O0O(byteArrayOf(), 31)
                        else
                            ByteStringDecoder.decode(byteArrayOf(), 25)
                    }
                    else {
                        ByteStringDecoder.decode(byteArrayOf(), 100)
                    }
                }
            }
        }
        }


        // The size comes from the file's current length on disk, not from fileSize. An empty path
        // gives an empty label.
        viewHolder.sizeView.text  = if (TextUtils.isEmpty(apps.elementAt(position).filePath)) {
            ""
        } else {
            val file: File =  File(apps.elementAt(position).filePath)
            Formatter.formatShortFileSize(appContext , file.length())
        }
        // android.icu.text.SimpleDateFormat exists only from API 24 (N), so the log line is
        // written only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            EventLogger.log(oOo00O0.ooOO0O0O(byteArrayOf(), 233)
                    , oOo00O0.ooOO0O0O(byteArrayOf(), 128) + apps.elementAt(position).fileName
                    + oOo00O0.ooOO0O0O(byteArrayOf(), 150) + ByteStringDecoder.decode(byteArrayOf(), 168) + apps.elementAt(position).title
                    + oOo00O0.ooOO0O0O(byteArrayOf(), 119)
                    + oOo00O0.ooOO0O0O(byteArrayOf(), 175) + time_from_install
                    + ByteStringDecoder.decode(byteArrayOf(), 203)
                    + ByteStringDecoder.decode(byteArrayOf(), 10)
                    + ( if(time_from_install != null) android.icu.text.SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 114))
                        .format(time_from_install.toLong()) else null  ))
        }
        // The recycled view's old listener is removed first, so setting isChecked for this row
        // cannot trigger it for the row the view showed before.
        viewHolder.checkBox.setOnCheckedChangeListener(null)
        viewHolder.checkBox.isChecked = viewModel.checkedMap[apps.elementAt(position).title] == true
        viewHolder.checkBox.setOnCheckedChangeListener(ToggleListener(this, position))
        viewHolder.itemView.setOnClickListener(ClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cleanup_item_app_manager, parent, false)
        return AppViewHolder(view)
    }

    /**
     * Registered through setOnItemCheckListener and called with a row position.
     */
    interface OnItemCheckListener {
        fun onItemChecked(position: Int)
    }

    /**
     * Ids equal positions, so an item's id changes whenever the set changes.
     */
    override fun getItemId(position: Int): Long  = position.toLong()

    // Sums the sizes of the checked apps and publishes the total and its label
    fun updateSelectedTotal() {
        // Starting from zero keeps repeated calls from adding onto an earlier total. Checked sizes
        // 300 and 700 step the value 0, 300, 1000. If the stored value is ever null, the safe call
        // keeps it null.
        viewModel.selectedSize.setValue(BigDecimal(0L))
        var selectedTotalSize: BigDecimal?
        for(i in apps) {
            if(viewModel.checkedMap[i.title] == true) {
                selectedTotalSize = (viewModel.selectedSize.getValue() as BigDecimal?)
                viewModel.selectedSize.setValue(selectedTotalSize?.add(BigDecimal(i.fileSize)))
            }
        }
        // The label is built only for a non-null total, and toLong drops any fractional part
        // before formatting.
        viewModel.selectedSizeText.setValue((viewModel.selectedSize.getValue() as BigDecimal?)?.let {
            StringBuilderDecoder.appendDecoded(byteArrayOf(), 82, StringBuilder().append(oOo00O0.ooOO0O0O(byteArrayOf(), 105))
                    .append(Formatter.formatShortFileSize(appContext, it.toLong())))
        })
    }

    /**
     * Looks the row's views up once per inflated layout. An id missing from
     * cleanup_item_app_manager makes the non-null property throw when the holder is created.
     */
    class AppViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView = view.findViewById(R.id.iv_appIcon)
        val nameView: TextView = view.findViewById(R.id.tv_appName)
        val unusedTimeView: TextView = view.findViewById(R.id.tv_appNoUseTime)
        val sizeView: TextView = view.findViewById(R.id.tv_appSize)
        val checkBox: CheckBox = view.findViewById(R.id.app_select)
    }
}
