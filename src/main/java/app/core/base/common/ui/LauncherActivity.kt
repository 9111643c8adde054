package app.core.base.common.ui

import androidx.appcompat.app.AppCompatActivity

/** Base of the app's launcher (entry) activities. */
abstract class LauncherActivity : AppCompatActivity()
