/*
 * An open, empty ViewModel that the app's view models can extend as one shared base.
 */
package app.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
