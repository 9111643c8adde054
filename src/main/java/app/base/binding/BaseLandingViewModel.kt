package app.base.binding

import androidx.lifecycle.ViewModel

/** The view model of a landing (result) page and of the screens built like one. */
open class BaseLandingViewModel : ViewModel()
