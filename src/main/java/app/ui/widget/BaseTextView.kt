package app.ui.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import oO0oo0o0.oooO0oo0.oooooOo0.o00oO00O.oooOOooO

class BaseTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    @JvmField
    val helper: oooOOooO

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!this.isInEditMode()) {
            this.helper.oOo00O0()
        }

    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!this.isInEditMode()) {
            this.helper.oooO0oo0()
        }

    }

    fun setBaseTextSize(size: Float) {
        this.helper.oooOOooO(size)
    }

    public override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            this.setTypeface(this.getTypeface(), 1)
        } else {
            this.setTypeface(this.getTypeface(), 0)
        }

    }

    init {
        this.helper = oooOOooO(this, context, attrs, defStyleAttr)
    }
}
