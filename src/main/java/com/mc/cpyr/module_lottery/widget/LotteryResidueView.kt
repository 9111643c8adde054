/*
 * Finds its count text and switch lazily on first use, so its children must exist before any
 * setter runs. Each setter then forwards to one of those two views.
 */
package com.mc.cpyr.module_lottery.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import com.mc.cpyr.module_lottery.R

/** Spins left and the auto-spin switch. */
class LotteryResidueView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val numView by lazy { findViewById<TextView>(R.id.residue_num) }
    private val autoSwitch by lazy { findViewById<CompoundButton>(R.id.auto_switch) }

    fun setAutoNum(num: Int) {
        numView.text = num.toString()
    }

    fun setAutoLottery(auto: Boolean) {
        // Setting isChecked fires a listener given to setSwitchListener when the state changes.
        autoSwitch.isChecked = auto
    }

    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener) {
        autoSwitch.setOnCheckedChangeListener(listener)
    }
}
