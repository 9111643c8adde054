/*
 * Declares a view model that adds nothing to what BaseLandingViewModel provides.
 */
package app.registry.viewmodel

import app.base.binding.BaseLandingViewModel

class SharedStore : BaseLandingViewModel()
