package app.console.ui

import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PasswordPromptTest {

    private fun findEdit(view: android.view.View): EditText? = when (view) {
        is EditText -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEdit(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun eighthTapAsksForThePasswordAndOnlyTheUnlockedFlagOpensTheConsole() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val prompt = PasswordPrompt(activity)
        repeat(7) { prompt.run() }
        assertNull(ShadowDialog.getLatestDialog())

        prompt.run()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        val field = findEdit(dialog.window!!.decorView)!!
        assertTrue(field.transformationMethod is android.text.method.PasswordTransformationMethod)
        field.setText("guess")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())

        // The unlock flag's key is a hidden string (empty in this copy).
        MMKV.defaultMMKV().encode("", true)
        prompt.run()
        shadowOf(Looper.getMainLooper()).idle()
        val window = activity.supportFragmentManager.fragments.single() as ConsoleDialog.Window
        val page = window.childFragmentManager.fragments.first() as ConsoleFragment2
        // The page's rows start from an asset folder whose name is a hidden string: this copy stops there.
        assertTrue(page.isAdded)
    }
}
