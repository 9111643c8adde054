package app.cleanup.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.clean.appmanager.adapter.AppListAdapter
import app.download.model.DownloadInfo
import java.math.BigDecimal

/** State shared by the app manager's pages; its files name the same values under several names. */
class AppCleanViewModel : ViewModel() {
    /** The apps shown in the pages. */
    val appsLiveData = MutableLiveData<MutableSet<DownloadInfo>>()
    val appList get() = appsLiveData
    val appListState get() = appsLiveData
    val appListUpdates get() = appsLiveData

    /** Which sort option (1..6) is on. */
    val tabStatesLiveData = MutableLiveData<MutableMap<Int, Boolean>>(mutableMapOf())
    val sortStates get() = tabStatesLiveData
    val checkedOptions get() = tabStatesLiveData
    val filterStates = this
    val filters: MutableMap<Int, Boolean>? get() = tabStatesLiveData.value

    /** Checked state per package name. */
    val checkedMap: MutableMap<String, Boolean> = mutableMapOf()
    val checkedStates get() = checkedMap
    val checkState = this
    fun checkedMap(): MutableMap<String, Boolean>? = checkedMap

    /** Each page's adapter by page number (1..3). */
    val adapters: MutableMap<Int, AppListAdapter> = mutableMapOf()
    val pageAdapters get() = adapters

    val selection = this
    val selected: MutableSet<DownloadInfo>? get() = appsLiveData.value

    val selectedSize = MutableLiveData(BigDecimal(0L))
    val selectedSizeText = MutableLiveData<String>()
    val hintText get() = selectedSizeText
    val statusText get() = selectedSizeText
    val settingsOpened = MutableLiveData<Boolean>()
    val clearEvent get() = settingsOpened
    val resultEvent get() = settingsOpened
    val searchKey = MutableLiveData<String?>()

    fun setTabState(option: Int, on: Boolean) {
        val states = tabStatesLiveData.value ?: mutableMapOf()
        states[option] = on
        tabStatesLiveData.value = states
    }

    /** Turns on one sort option (the others off). */
    fun sortApps(option: Int, on: Boolean) {
        tabStatesLiveData.value?.clear()
        setTabState(option, on)
    }
}
