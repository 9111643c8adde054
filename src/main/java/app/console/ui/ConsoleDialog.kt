package app.console.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** Opens the debug console's window; [show] answers with an event when the window is closed. */
class ConsoleDialog {

    fun show(manager: FragmentManager, tag: String?): Observable<Unit> {
        val window = Window()
        window.show(manager, tag)
        return window.dismissed
    }

    /** The window: hosts the console pages. */
    class Window : DialogFragment() {
        internal val dismissed = PublishSubject.create<Unit>()

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            NestedScrollView(inflater.context).apply {
                addView(LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    repeat(PAGES) { addView(FrameLayout(context).apply { id = View.generateViewId() }) }
                })
            }

        // The console's pages, one under the other: versions and config files, the switch and session values,
        // the session's sections, then the app's values (channel, versions, device id, work status).
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            if (savedInstanceState != null) return
            val frames = ((view as ViewGroup).getChildAt(0) as ViewGroup)
            childFragmentManager.beginTransaction()
                .add(frames.getChildAt(0).id, ConsoleFragment2())
                .add(frames.getChildAt(1).id, ConsoleFragment())
                .add(frames.getChildAt(2).id, ConsoleListFragment())
                .add(frames.getChildAt(3).id, com.tz.gg.appproxy.props.ConsoleFragment())
                .commit()
        }

        override fun onDestroy() {
            super.onDestroy()
            dismissed.onNext(Unit)
            dismissed.onComplete()
        }

        private companion object {
            const val PAGES = 4
        }
    }
}
