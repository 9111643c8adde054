/*
 * Shows a permission guide screen from a fixed layout and closes the activity when its empty view
 * is tapped; initState does nothing.
 */
package app.permission.guide

import android.os.Bundle
import android.view.View
import core.base.R
import app.network.connectivity.setDebouncedClickHandler
import core.base.ui.activity.BaseActivity

class PermissionGuideActivity : BaseActivity() {

    /**
     * Assigned only in initData, so reading it before initData runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var emptyView: View

    override fun getLayoutId(): Int {
        return R.layout.data_activity_permission_guide
    }

    override fun initState(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        emptyView = findViewById(R.id.permission_guide_empty_view)
        emptyView.setDebouncedClickHandler {
            finish()
        }
    }

}
