/*
 * Drives a CountDownCloseView as a countdown: each tick logs and shows the view's remaining-second
 * counter, and on finish the time text is hidden, the close icon is shown and the view is set
 * enabled.
 */
package app.progress

import android.os.CountDownTimer
import android.view.View
import com.mc.cpyr.lib_common.widgets.CountDownCloseView

class CloseCountDown(val view: CountDownCloseView, end: Long, space: Long) :
    CountDownTimer(end, space) {

    override fun onFinish() {
        view.log.log(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 77))
        view.timeText.visibility = View.GONE
        view.closeIcon.visibility = View.VISIBLE
        cancel()
        view.isEnabled = true
    }

    override fun onTick(millisUntilFinished: Long) {
        view.log.log(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 15) + millisUntilFinished)
        // The count is shown before it is decremented, so the first tick displays the starting
        // value.
        view.timeText.text = "${view.countDownSeconds}"
        view.countDownSeconds--
    }

}
