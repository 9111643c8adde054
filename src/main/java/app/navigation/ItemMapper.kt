package app.navigation

import androidx.fragment.app.Fragment
import app.model.event.FragmentProvider
import io.reactivex.rxjava3.functions.Function

internal object ItemMapper : Function<FragmentProvider, Fragment> {
    @Throws(Throwable::class)
    override fun apply(t: FragmentProvider): Fragment {
        return t.createFragment()
    }
}
