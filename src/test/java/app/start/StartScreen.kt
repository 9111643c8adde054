/*
 * Resolves the launcher activity's class name through the package manager, builds it with the
 * launcher intent, and walks its decor view recursively. Each visible view is printed on one line,
 * indented by depth, with its id's entry name and any text or progress.
 */
package app.start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Starts the program as a phone does (the manifest's Application, then the LAUNCHER activity) and prints what
 * the first screen shows. Run: mvn -q test -Dtest=StartScreen -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class StartScreen {
    @Test
    fun printFirstScreen() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The name comes from resolveActivity, so the test uses whichever activity the manifest
        // marks as launcher. The !! fails the test if no activity matches.
        val name = app.packageManager.resolveActivity(launcher, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, launcher).setup().get()
        println("Application: ${app.javaClass.name}")
        println("Launcher activity: $name")
        print(activity.window.decorView, 0)
    }

    private fun print(view: View, depth: Int) {
        // A view that is not VISIBLE is skipped together with its whole subtree. A VISIBLE child
        // of an invisible parent is therefore not printed either.
        if (view.visibility != View.VISIBLE) return
        // getResourceEntryName throws for ids that are not in the resources, such as generated
        // ids. runCatching turns that case into no id.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val extra = when (view) {
            is TextView -> " text=\"${view.text}\""
            is ProgressBar -> " progress=${view.progress}/${view.max}"
            else -> ""
        }
        println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + extra)
        // Children are printed one level deeper, which adds two more spaces of indent per level.
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}
