package app.console.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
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

    /** The window: hosts the console page. */
    class Window : DialogFragment() {
        internal val dismissed = PublishSubject.create<Unit>()

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = View.generateViewId() }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            if (savedInstanceState == null) childFragmentManager.beginTransaction().add(view.id, ConsoleFragment2()).commit()
        }

        override fun onDestroy() {
            super.onDestroy()
            dismissed.onNext(Unit)
            dismissed.onComplete()
        }
    }
}
