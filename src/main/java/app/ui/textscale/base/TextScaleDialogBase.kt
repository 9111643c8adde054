/*
 * Declares a view model class that adds nothing to BaseLandingViewModel.
 */
package app.ui.textscale.base

import app.base.binding.BaseLandingViewModel

class TextScaleDialogBase : BaseLandingViewModel()
