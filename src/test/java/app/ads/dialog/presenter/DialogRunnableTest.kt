package app.ads.dialog.presenter

import android.os.Bundle
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DialogRunnableTest {

    @Test
    fun theRunnableTakesTheBundlesSlotToThePresentersShowStepOnTheAppScope() {
        val failed = CountDownLatch(1)
        var error: Throwable? = null
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> error = e; failed.countDown() }
        try {
            val bundle = Bundle().apply { putString(AdDialogPresenter.adUnitId, "dialog_slot") }
            AdManager(bundle).run()
            // The show step's first act decodes its hidden log prefix in place (empty in this copy): that is where
            // the dialog stops here, once the runnable has reached it in the background.
            assertTrue(failed.await(10, TimeUnit.SECONDS))
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
        assertTrue(error is ArrayIndexOutOfBoundsException)
        assertTrue(error!!.stackTrace.any { it.className.startsWith(AdDialogPresenter::class.java.name + "\$showTask") })
    }
}
