/*
 * Runs an app-manager screen: a two-page ViewPager linked to a TabLayout, a search field and an
 * uninstall button, all bound to an AppCleanViewModel. onCreate has to run before anything else,
 * because it binds the lateinit views, builds the tabs from a decoded title list, creates the two
 * fragments and links pager and tabs in both directions. Listener and observer objects get this
 * activity and work through its public fields and its methods showTabPopup, updateTabItem and
 * hideSoftInput. Touch dispatch closes the keyboard when a press falls outside a focused EditText,
 * and onResume logs the result of an app-ops check.
 */
package cleanup.appmanager

import android.app.AppOpsManager
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Process
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.cleanup.R
import app.clean.appmanager.adapter.TabPagerAdapter
import app.cleanup.appmanager.page.AppInstallTimeFragment
import app.cleanup.appmanager.page.AppListStateObserver
import app.cleanup.appmanager.page.BackClickListener
import app.cleanup.appmanager.page.CheckedOptionsObserver
import app.cleanup.appmanager.page.PopupDismissListener
import app.cleanup.appmanager.page.RadioChoiceListener
import app.cleanup.appmanager.page.SearchClearClickListener
import app.cleanup.appmanager.page.SearchFocusListener
import app.cleanup.appmanager.page.SearchTextWatcher
import app.cleanup.appmanager.page.SecondTabFragment
import app.cleanup.appmanager.page.StatusTextObserver
import app.cleanup.appmanager.page.TabClickListener
import app.cleanup.appmanager.page.TabSelectedListener
import app.cleanup.data.AppCleanViewModel
import app.cleanup.logging.EventLogger
import app.common.context.appResources
import app.security.strings.codec.cipher.StringCipher
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import core.lifecycle.ViewModelProvider
import core.text.StringDecoder
import core.ui.activity.BaseActivity

/**
 * Registers the activity with ARouter under this path, so it can be opened by route string as well
 * as by class.
 */
@Route(path = "/cl/fragment/app_manager")
class AppManagerActivity : BaseActivity() {

    /**
     * Holds the popup built by the latest showTabPopup call; each call replaces it, and it is
     * public so listeners can reach it.
     */
    var popupWindow: PopupWindow? = null

    var pagerAdapter: TabPagerAdapter? = null
    /**
     * Pager pages in order; index 0 and index 1 match tab 0 and tab 1.
     */
    private var fragments: ArrayList<Fragment>? = null
    lateinit var middleText: LinearLayout
    lateinit var uninstallSizeText: TextView
    private lateinit var uninstallButton: LinearLayout
    private lateinit var toolbar: Toolbar
    lateinit var searchEdit: EditText
    lateinit var searchButton: ImageView
    var viewPager: ViewPager? = null
    private var tabLayout: TabLayout? = null
    private lateinit var firstTab: TabLayout.TabView
    private lateinit var secondTab: TabLayout.TabView
    private lateinit var anchorTab: TabLayout.TabView
    private lateinit var titleLayout: LinearLayout
    lateinit var searchCloseButton: ImageView

    lateinit var viewModel: AppCleanViewModel

    /**
     * On each ACTION_DOWN the focused EditText's window location and size give a box; a press
     * outside it hides the keyboard. The event is passed to super in every case, so normal touch
     * handling still runs. Example: a field at left 40 with width 200 spans x 40 to 240, so a
     * press at x 250 hides the keyboard.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val currentFocus: View? = getCurrentFocus()
            var shouldHideKeyboard: Boolean = false
            if (currentFocus != null && currentFocus is EditText) {
                val point: IntArray = intArrayOf(0, 0)
                currentFocus.getLocationInWindow(point)
                val left: Int = point[0]
                val top: Int = point[1]
                val bottom: Int = top + currentFocus.height
                val right: Int = left + currentFocus.width
                // The comparisons are strict, so a press exactly on an edge of the field counts as
                // outside it.
                if (!((ev.x > left) && (ev.x < right) && (ev.y > top) && (ev.y < bottom))) shouldHideKeyboard = true
            }
            if (shouldHideKeyboard) hideSoftInput(currentFocus?.windowToken)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Rebuilds the tab at position with a fresh tab_item view and the given icon. The label comes
     * from a newly decoded three-entry list whose first entry is dropped, so position 0 shows the
     * second decoded string.
     */
    fun updateTabItem(iconResId: Int, position: Int) {
        val customView: View = LayoutInflater.from(this)
            .inflate(R.layout.cleanup_app_manager_tab_item, null)
        var tv: TextView = customView.findViewById(R.id.tv)
        var iv: ImageView = customView.findViewById(R.id.popup_item_checkbox)
        val customViewCompositionPrinting: ArrayList<String> = ArrayList()
        customViewCompositionPrinting.addAll(
            listOf(
                StringCipher.decode(byteArrayOf(), 104),
                StringDecoder.decode(byteArrayOf(), 186),
                StringDecoder.decode(byteArrayOf(), 240)))
        // Only two labels remain after this, so only positions 0 and 1 work; any other position
        // throws IndexOutOfBoundsException.
        customViewCompositionPrinting.removeAt(0)
        iv.setBackground(resources.getDrawable(iconResId))
        tv.text = customViewCompositionPrinting[position]
        tabLayout?.getTabAt(position)?.customView = null
        tabLayout?.getTabAt(position)?.customView = customView
    }

    /**
     * Inflates one of three popup layouts chosen by type and checks its two radio buttons from
     * checkedOptions. Each type branch reads its own index pair: 3 and 4, 1 and 2, or 5 and 6 in
     * the fallback. The popup is then shown under firstTab, anchorTab or secondTab. If type
     * matches none of the three show keys, the popup is built and its listeners attached, but it
     * never appears.
     */
    fun showTabPopup(type: String) {
        val inflater: LayoutInflater = LayoutInflater.from(this)
        val layoutResId: Int = when (type) {
            StringDecoder.decode(byteArrayOf(), 224) -> R.layout.cleanup_app_manager_popup_window_app_size
            StringCipher.decode(byteArrayOf(), 92) -> R.layout.cleanup_app_manager_popup_window_use_frequency
            else -> R.layout.cleanup_app_manager_popup_window_install_time
        }
        val view: View = inflater.inflate(layoutResId, null)
        val firstButton: RadioButton = view.findViewById(R.id.btnOne)
        val secondButton: RadioButton = view.findViewById(R.id.btnTwo)
        when (type) {
            StringDecoder.decode(byteArrayOf(), 136) -> {
                // A button is checked only when its entry is exactly true; a null list or a null
                // entry leaves it unchecked.
                if (viewModel.checkedOptions.value?.get(3) == true) firstButton.isChecked = true
                if (viewModel.checkedOptions.value?.get(4) == true) secondButton.isChecked = true
            }
            StringDecoder.decode(byteArrayOf(), 114) -> {
                if (viewModel.checkedOptions.value?.get(1) == true) firstButton.isChecked = true
                if (viewModel.checkedOptions.value?.get(2) == true) secondButton.isChecked = true
            }
            else -> {
                if (viewModel.checkedOptions.value?.get(5) == true) firstButton.isChecked = true
                if (viewModel.checkedOptions.value?.get(6) == true) secondButton.isChecked = true
            }
        }
        val group: RadioGroup = view.findViewById(R.id.popupList)
        // Sizes are in pixels: the popup is 100 px wider than the first tab and 200 px tall.
        val width: Int = firstTab.width + 100
        popupWindow = PopupWindow(view, width, 200)
        popupWindow!!.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_pop_window))
        // Outside touches, together with the background set above, let a tap outside the popup
        // dismiss it, which then calls PopupDismissListener.
        popupWindow!!.isOutsideTouchable = true
        when (type) {
            StringDecoder.decode(byteArrayOf(), 16) -> popupWindow!!.showAsDropDown(firstTab, 0, 0)
            StringDecoder.decode(byteArrayOf(), 245) -> popupWindow!!.showAsDropDown(anchorTab, 0, 0)
            StringCipher.decode(byteArrayOf(), 4) -> popupWindow?.showAsDropDown(secondTab, 0, 0)
        }
        // Both listeners receive type so they can tell which option pair the choice or dismissal
        // belongs to.
        group.setOnCheckedChangeListener(RadioChoiceListener(this, type))
        popupWindow?.setOnDismissListener(PopupDismissListener(this, type))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cleanup_fragment_app_manager_main)
        var widgetParams: Window = getWindow()
        widgetParams.setStatusBarColor(Color.TRANSPARENT)
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the content draw under the transparent status
        // bar while the reported insets stay fixed.
        val flags: Int = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        var decorView: View = widgetParams.getDecorView()
        decorView.setSystemUiVisibility(flags)
        // Cutout mode needs API 28; SHORT_EDGES lets the window extend into the display cutout on
        // the short edges.
        if (Build.VERSION.SDK_INT >= 28) {
            val lp: WindowManager.LayoutParams = widgetParams.getAttributes()
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            widgetParams.setAttributes(lp)
        }
        titleLayout = findViewById(R.id.title_layout)
        toolbar = findViewById(R.id.header_toolbar)
        viewPager = findViewById(R.id.viewPager)
        tabLayout = (findViewById(R.id.tabs))
        searchEdit = findViewById(R.id.search)
        searchButton = findViewById(R.id.search_button)
        searchCloseButton = findViewById(R.id.search_close_button)
        middleText = findViewById(R.id.middle_text)
        val uninstallLayout: LinearLayout = findViewById(R.id.unInstall_btn)
        uninstallSizeText = findViewById(R.id.unInstall_btn_size)
        uninstallButton = findViewById<LinearLayout>(R.id.unInstall_btn)!!
        viewModel = ViewModelProvider(this).get(AppCleanViewModel::class.java)
        viewModel.statusText.observe((this), (StatusTextObserver(this)))
        viewModel.checkedOptions.observe((this), (CheckedOptionsObserver))
        viewModel.appListState.observe((this), (AppListStateObserver))
        titleLayout.setBackgroundResource(android.R.color.transparent)
        // appResources() is used here, while tab icons use the activity's own resources.
        toolbar.navigationIcon = appResources().getDrawable(R.drawable.app_manager_back, null)
        toolbar.setNavigationOnClickListener(BackClickListener(this))
        toolbar.setTitleTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 9)))
        toolbar.setTitle(StringDecoder.decode(byteArrayOf(), 173))
        /** EditText edit box status changes */
        searchEdit.onFocusChangeListener = SearchFocusListener(this)
        searchCloseButton.setOnClickListener(SearchClearClickListener(this))
        searchEdit.addTextChangedListener(SearchTextWatcher(this))
        uninstallButton.setOnClickListener(TabClickListener(this))

        var basePictureSettings: ArrayList<String> = ArrayList()
        /** tab titles; the first entry is dropped */
        basePictureSettings.addAll(
            listOf(
                StringDecoder.decode(byteArrayOf(), 153),
                StringDecoder.decode(byteArrayOf(), 220),
                StringCipher.decode(byteArrayOf(), 27))
        )
        // With the first entry gone, two titles remain, so two tabs are created, which matches the
        // two fragments added below.
        basePictureSettings.removeAt(0)

        /** add tabs */
        for (appManagerCompositionSettings: Int in 0 until basePictureSettings.size) {
            tabLayout?.let {
                val tab = it.newTab()
                tab.text = basePictureSettings[appManagerCompositionSettings]
                // The selected flag is true only on the first pass, when tabCount is 0, so tab 0
                // starts out selected.
                it.addTab(tab, it.tabCount == 0)
            }
        }
        /** custom view for each tab */
        for (appManagerCompositionSettings: Int in 0 until basePictureSettings.size) {
            val customView: View = LayoutInflater.from(this)
                .inflate(R.layout.cleanup_app_manager_tab_item, null)
            val tv: TextView = customView.findViewById(R.id.tv)
            val iv: ImageView = customView.findViewById(R.id.popup_item_checkbox)
            tv.text = basePictureSettings[appManagerCompositionSettings]
            // Every tab starts with the same pop-up icon; updateTabItem can later replace it for
            // one position.
            iv.setBackground(resources.getDrawable(R.drawable.app_manager_pop_up))
            tabLayout?.getTabAt(appManagerCompositionSettings)?.customView = customView
        }
        val firstTabItem: TabLayout.Tab? = tabLayout?.getTabAt(0)
        val secondTabItem: TabLayout.Tab? = tabLayout?.getTabAt(1)
        // These !! throw if fewer than two tabs exist, which the two-title list above prevents.
        // firstTab and secondTab are later used as popup anchors and for the popup width.
        firstTab = firstTabItem?.view!!
        secondTab = secondTabItem?.view!!
        fragments = ArrayList()
        fragments!!.add(SecondTabFragment())
        fragments!!.add(AppInstallTimeFragment())
        pagerAdapter = TabPagerAdapter(supportFragmentManager, fragments!!)
        viewPager?.adapter = pagerAdapter
        viewPager?.currentItem = 0
        // The limit of 3 is above the page count of 2, so both fragments are kept alive while
        // switching pages.
        viewPager?.offscreenPageLimit = 3
        // This listener moves the tab indicator when the user swipes; TabSelectedListener covers
        // taps on tabs, the other direction.
        viewPager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))

        tabLayout?.addOnTabSelectedListener(TabSelectedListener(this))
    }

    /**
     * The check runs on every resume, so a grant made in system settings while the screen was away
     * is picked up on return. MODE_DEFAULT falls back to a permission check; any other mode counts
     * as granted only if it is MODE_ALLOWED. The logged text is prefix followed by true or false.
     */
    override fun onResume() {
        super.onResume()
        val tag: String = StringCipher.decode(byteArrayOf(), 2)
        val prefix: String = StringCipher.decode(byteArrayOf(), 165)
        /** usage access check */
        val appOps: AppOpsManager = getSystemService(StringDecoder.decode(byteArrayOf(), 112)) as AppOpsManager
        val mode: Int = appOps.checkOpNoThrow(StringCipher.decode(byteArrayOf(), 74), Process.myUid(), packageName)
        val granted: Boolean = if (mode == AppOpsManager.MODE_DEFAULT) {
            checkCallingOrSelfPermission(StringDecoder.decode(byteArrayOf(), 99)) == PackageManager.PERMISSION_GRANTED
        } else {
            mode == AppOpsManager.MODE_ALLOWED
        }
        EventLogger.log(tag, prefix + granted)
    }

    /** hide keyboard */
    fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val manager: InputMethodManager = getSystemService(StringDecoder.decode(byteArrayOf(), 87)) as InputMethodManager
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    companion object {
        /**
         * Same value as the starting page that onCreate sets on the pager.
         */
        const val defaultTab: Int = 0
    }
}
