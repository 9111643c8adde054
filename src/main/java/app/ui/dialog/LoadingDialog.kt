/*
 * Shows a centred dialog that sizes itself to its content, using the base_progress_loading layout
 * with an optional line of text. The message setter always stores the text. Once onCreate has
 * looked up the text view, the setter also shows the text, or hides the view when the text is null
 * or empty. onCreate assigns message to itself, so a message set before the dialog is created is
 * applied to the view at that point.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import app.R

class LoadingDialog(context: Context) : Dialog(context, R.style.BaseLoadingDialog) {
    private var loadingText: TextView? = null
    var message: String? = null
        set(message) {
            field=message
            // Before onCreate has run the text view is null, so the value is only kept in the
            // field.
            if (loadingText != null) {
                var visibility = View.VISIBLE
                if (!TextUtils.isEmpty(message)) {
                    loadingText!!.text = message
                } else {
                    visibility = View.GONE
                }
                loadingText!!.visibility = visibility
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = window
        if (window != null) {
            val params = window.attributes
            if (params != null) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                params.width = WindowManager.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.CENTER
            }
        }

        // The layout is inflated without a parent, so the wrap-content params given to
        // setContentView below decide its size.
        val contentView = View.inflate(context, R.layout.base_progress_loading, null)
        loadingText = contentView.findViewById(R.id.loading_text_tv)
        var params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        setContentView(contentView, params)
        message = message
    }
}
