/*
 * Shows a spinner with five strings from TextDecoder and StringDecoder. The touch listener hides
 * the spinner on each touch event, and the focus listener shows it again whenever focus changes
 * either way. Selection callbacks do nothing.
 */
package app.spinner

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import core.module.cleanup.R
import core.security.strings.codec.impl.StringDecoder
import support.text.TextDecoder

class SpinnerActivity : Activity() {
    var spinner: Spinner? = null
    var adapter: ArrayAdapter<String>? = null
    /**
     * Backing list shared with the adapter, filled before the adapter is built so the spinner
     * opens with all five entries.
     */
    val items: MutableList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cleanup_app_manager_spiner)

        items.add(TextDecoder.decode(byteArrayOf(), 157))
        items.add(StringDecoder.decode(byteArrayOf(), 162))
        items.add(StringDecoder.decode(byteArrayOf(), 24))
        items.add(StringDecoder.decode(byteArrayOf(), 39))
        items.add(StringDecoder.decode(byteArrayOf(), 66))

        spinner = findViewById<Spinner>(R.id.spinner1)

        adapter = ArrayAdapter(this@SpinnerActivity, R.layout.simple_spinner_item, items)
        // The closed spinner uses the item layout, while the open list uses this dropdown layout.
        adapter!!.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)

        spinner!!.setAdapter(adapter)

        // A new selection listener is created per activity, while the touch and focus listeners
        // are shared singletons, since they keep no state.
        spinner!!.setOnItemSelectedListener(SpinnerItemSelectedListener())
        spinner!!.setOnTouchListener(SpinnerTouchListener)
        spinner!!.setOnFocusChangeListener(SpinnerFocusListener)
    }

    object SpinnerFocusListener : View.OnFocusChangeListener {
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            view.setVisibility(View.VISIBLE)
        }

    }

    object SpinnerTouchListener : View.OnTouchListener {
        /**
         * Returning false leaves the event unconsumed, so the spinner still handles the touch
         * after being hidden.
         */
        override fun onTouch(view: View, motionEvent: MotionEvent?): Boolean {
            // INVISIBLE keeps the spinner's layout space, so surrounding views do not shift while
            // it is hidden.
            view.setVisibility(View.INVISIBLE)
            return false
        }

    }

    class SpinnerItemSelectedListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {}
        override fun onNothingSelected(adapterView: AdapterView<*>?) {}
    }
}
